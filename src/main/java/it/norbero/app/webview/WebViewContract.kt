/*
 * Pairs the web view screen's view interface with an empty presenter.
 */
package it.norbero.app.webview

import it.norbero.base.BaseContract

object WebViewContract {
    interface View : BaseContract.BaseView
    class Presenter : BaseContract.BasePresenter<View>()
}

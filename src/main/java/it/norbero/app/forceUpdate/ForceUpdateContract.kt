/*
 * An empty view and presenter pair; this screen adds no presenter logic.
 */
package it.norbero.app.forceUpdate

import it.norbero.base.BaseContract

object ForceUpdateContract {

    interface View : BaseContract.BaseView

    class Presenter : BaseContract.BasePresenter<View>()
}

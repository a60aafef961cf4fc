/*
 * Binds the media view interface to a presenter with an empty body.
 */
package it.norbero.app.media

import it.norbero.base.BaseContract

object MediaContract {

    interface View : BaseContract.BaseView

    class Presenter : BaseContract.BasePresenter<View>()

}

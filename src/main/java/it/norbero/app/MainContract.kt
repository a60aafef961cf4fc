/*
 * Pairs an empty view interface with a logic-free presenter, so MainActivity's base class gets its
 * two type arguments.
 */
package it.norbero.app

import it.norbero.base.BaseContract

object MainContract {

    interface View : BaseContract.BaseView

    /**
     * Has no logic; it exists to fill BaseActivity's type parameters.
     */
    class Presenter : BaseContract.BasePresenter<View>()
}

/*
 * Pairs the settings view with a presenter that decides whether the premium entry is shown.
 */
package it.norbero.app.settings

import it.norbero.base.BaseContract

object SettingsContract {
    interface View : BaseContract.BaseView {
        fun showPremiumVersion(toShow: Boolean)
    }

    class Presenter : BaseContract.BasePresenter<View>() {
        fun checkPremium(checkSubscription: Boolean) {
            // The value is inverted: true hides the premium entry and false shows it.
            view?.showPremiumVersion(!checkSubscription)
        }
    }
}

/*
 * Pairs a view that shows or hides premium UI with a presenter that hands it the subscription
 * flag, or does nothing when no view is attached.
 */
package it.norbero.app.contacts

import it.norbero.base.BaseContract

object ContactsContract {

    interface View : BaseContract.BaseView {
        fun showPremium(subscribed: Boolean)
    }

    class Presenter : BaseContract.BasePresenter<View>() {
        fun checkPremium(isSubscribed: Boolean) {
            view?.showPremium(isSubscribed)
        }
    }
}

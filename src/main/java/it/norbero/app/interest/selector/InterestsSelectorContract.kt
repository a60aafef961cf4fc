/*
 * Defines the interest selector screen's view callbacks and a presenter that reacts to favourite
 * changes on the category list. Continue is shown once three or more categories are favourites,
 * select-all sets every flag, and saving stores the favourite ids.
 */
package it.norbero.app.interest.selector

import it.norbero.base.BaseContract
import it.norbero.data.models.Category
import it.norbero.data.storage.Preferences

object InterestsSelectorContract {

    interface View : BaseContract.BaseView {
        fun updateList()
        fun showContinueButton()
        fun hideContinueButton()
        fun showNotNowButton(showButton: Boolean)
    }

    class Presenter : BaseContract.BasePresenter<View>() {

        private var isFromMenu = false

        fun onCategoriesChanged(categories: List<Category>) {
            val collected = categories.filter { it.isFavourite }
            // For example, two favourites hide continue, and a third favourite shows it.
            if (collected.size >= 3) {
                view?.showContinueButton()
            } else {
                view?.hideContinueButton()
            }
        }

        fun onSelectAllChanged(checked: Boolean, categories: List<Category>) {
            categories.forEach { it.isFavourite = checked }
            view?.updateList()
            // Checks the threshold again after the bulk change.
            onCategoriesChanged(categories)
        }

        fun saveCategories(categories: List<Category>) {
            Preferences.savePreferredCategories(
                categories
                    .filter { it.isFavourite }
                    .map { it.id }
            )
            view?.hideContinueButton()
        }

        fun setup(fromMenu: Boolean) {
            isFromMenu = fromMenu
            // Not now is shown only when the screen was not opened from the menu.
            view?.showNotNowButton(!isFromMenu)
        }

    }


}

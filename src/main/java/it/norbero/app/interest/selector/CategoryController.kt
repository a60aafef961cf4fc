/*
 * Builds one category row per category; each checkbox change flips that category's favourite flag,
 * rebuilds the models and then notifies the listener.
 */
package it.norbero.app.interest.selector

import com.airbnb.epoxy.EpoxyController

import it.norbero.data.models.Category

class CategoryController(
    val categories: List<Category>,
    private val favouriteChangedListener: () -> Unit
) : EpoxyController() {
    override fun buildModels() {
        categories.forEach { category ->
            categoryView {
                id(category.id)
                title(category.title)
                subTitle(category.subTitle)
                checked(category.isFavourite)
                checkedChangeListener { _, _ ->
                    category.isFavourite = !category.isFavourite
                    // The rebuild binds checked from the flipped flag again, which also swaps the
                    // card background.
                    requestModelBuild()
                    favouriteChangedListener.invoke()
                }
            }
        }
    }
}

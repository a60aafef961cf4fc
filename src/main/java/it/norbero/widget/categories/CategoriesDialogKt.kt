@file:JvmName("CategoriesDialogKt")

package it.norbero.widget.categories

/**
 * Argument key for the preselected category id.
 */
const val CATEGORY_ID = "CATEGORY_ID"

package it.norbero.data.models

/**
 * An article category. preferable marks the ones offered in the interests selector; isFavourite is
 * the user's pick there.
 */
data class Category(
    val id: String,
    val title: String,
    val subTitle: String,
    val preferable: Boolean?,
    var isFavourite: Boolean = false
)

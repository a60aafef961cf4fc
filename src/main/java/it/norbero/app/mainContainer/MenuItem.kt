/*
 * Pairs an app section with its normal and selected icon resources.
 */
package it.norbero.app.mainContainer

data class MenuItem(
    val appSection: AppSection,
    val icon: Int,
    val iconOn: Int,
)

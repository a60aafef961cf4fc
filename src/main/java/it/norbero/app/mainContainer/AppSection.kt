/*
 * Ordered menu sections. The fixed ids, 1 to 6, keep each row's identity stable across rebuilds.
 */
package it.norbero.app.mainContainer

/**
 * The sections of the slide-up menu; id is the menu item's Epoxy id.
 */
enum class AppSection(val id: Long) {
    Standings(1),
    Calendar(2),
    InterestsSelector(3),
    Contacts(4),
    Settings(5),
    Billing(6)
}

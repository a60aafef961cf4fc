/*
 * Builds the Epoxy models for a side menu from a mutable list of MenuItem entries. The selected
 * entry is drawn with its iconOn drawable and the other entries with icon. A click passes the
 * entry's AppSection to the listener, and the entry becomes selected only when the listener
 * returns true. Both setters change state and then request a model build, which rebuilds every
 * model from menuList.
 */
package it.norbero.app.mainContainer

import com.airbnb.epoxy.EpoxyController
import it.norbero.app.R

class MenuController(val listener: ((AppSection) -> Boolean)): EpoxyController() {

    private var selectedItem: MenuItem? = null
    private var showBilling: Boolean = false

    private val menuList = mutableListOf(
        MenuItem(AppSection.Standings, R.drawable.ic_menu_standings, R.drawable.ic_menu_standings_on),
        MenuItem(AppSection.Calendar, R.drawable.ic_menu_calendar, R.drawable.ic_menu_calendar_on),
        MenuItem(AppSection.InterestsSelector, R.drawable.ic_menu_interests, R.drawable.ic_menu_interests_on),
        MenuItem(AppSection.Contacts, R.drawable.ic_menu_contacts, R.drawable.ic_menu_contacts_on),
        MenuItem(AppSection.Settings, R.drawable.ic_menu_settings, R.drawable.ic_menu_settings_on),
    )

    override fun buildModels() {
        menuList.forEach { menuItem ->
            add(MenuItemViewModel_().also {
                it.id(menuItem.appSection.id)
                // The selected entry is found by data class equality, so any equal MenuItem passed
                // to setSelectedItem is highlighted.
                it.icon(if (menuItem != selectedItem) menuItem.icon else menuItem.iconOn)
                it.menuClick {
                    if (listener(menuItem.appSection)) {
                        this.setSelectedItem(menuItem)
                    }
                }
            })
        }
    }

    fun setSelectedItem(menuItem: MenuItem?) {
        this.selectedItem = menuItem
        this.requestModelBuild()
    }

    fun showBilling(showBilling: Boolean) {
        this.showBilling = showBilling
        if (showBilling) {
            if (menuList.none { it.appSection == AppSection.Billing}) {
                // Index 3 puts Billing between InterestsSelector and Contacts in the initial
                // five-entry list. The none check stops a second Billing entry from being added.
                menuList.add(3, MenuItem(
                    AppSection.Billing,
                    R.drawable.ic_menu_billing,
                    R.drawable.ic_menu_billing,
                ))
            }
        } else {
            menuList.removeAll { it.appSection == AppSection.Billing}
        }
        this.requestModelBuild()
    }
}

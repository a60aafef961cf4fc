/*
 * Navigation directions reachable from settings. Each one delegates to the inner graph's global
 * actions, so settings reaches the same destinations with the same arguments as other screens.
 */
package it.norbero.app.settings

import androidx.navigation.NavDirections

import it.norbero.app.InnerNavGraphDirections
import it.norbero.data.models.Article

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionHome(): NavDirections = InnerNavGraphDirections.actionHome()

        fun actionInterests(articles: Array<Article>): NavDirections = InnerNavGraphDirections.actionInterests(articles)

        fun actionMedia(): NavDirections = InnerNavGraphDirections.actionMedia()

        /**
         * A null categoryId is passed through unchanged.
         */
        fun actionAllNews(categoryId: String?): NavDirections = InnerNavGraphDirections.actionAllNews(categoryId)

        fun actionStandings(): NavDirections = InnerNavGraphDirections.actionStandings()

        fun actionCalendar(): NavDirections = InnerNavGraphDirections.actionCalendar()

        /**
         * isFromMenu is false when callers omit it.
         */
        fun actionInterestsSelector(isFromMenu: Boolean = false): NavDirections = InnerNavGraphDirections.actionInterestsSelector(isFromMenu)

        fun actionSettings(): NavDirections = InnerNavGraphDirections.actionSettings()

        fun actionContacts(): NavDirections = InnerNavGraphDirections.actionContacts()
    }
}

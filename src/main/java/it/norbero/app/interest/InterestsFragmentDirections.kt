/*
 * Gives the interests screen its outgoing navigation actions. Each one returns the NavDirections
 * built by the shared action of the same name in InnerNavGraphDirections.
 */
package it.norbero.app.interest

import androidx.navigation.NavDirections

import it.norbero.app.InnerNavGraphDirections
import it.norbero.data.models.Article

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class InterestsFragmentDirections private constructor() {
    companion object {
        fun actionHome(): NavDirections = InnerNavGraphDirections.actionHome()

        /**
         * The articles array is passed unchanged to the shared interests action.
         */
        fun actionInterests(articles: Array<Article>): NavDirections = InnerNavGraphDirections.actionInterests(articles)

        fun actionMedia(): NavDirections = InnerNavGraphDirections.actionMedia()

        fun actionAllNews(categoryId: String?): NavDirections = InnerNavGraphDirections.actionAllNews(categoryId)

        fun actionStandings(): NavDirections = InnerNavGraphDirections.actionStandings()

        fun actionCalendar(): NavDirections = InnerNavGraphDirections.actionCalendar()

        /**
         * Callers that omit isFromMenu pass false.
         */
        fun actionInterestsSelector(isFromMenu: Boolean = false): NavDirections = InnerNavGraphDirections.actionInterestsSelector(isFromMenu)

        fun actionSettings(): NavDirections = InnerNavGraphDirections.actionSettings()

        fun actionContacts(): NavDirections = InnerNavGraphDirections.actionContacts()
    }
}

/*
 * Exposes the navigation actions available from the all-news screen, each one forwarding its
 * arguments unchanged to the matching InnerNavGraphDirections factory. The constructor is private,
 * so callers use only the companion functions and get a NavDirections back.
 */
package it.norbero.app.news.allnews

import androidx.navigation.NavDirections

import it.norbero.app.InnerNavGraphDirections
import it.norbero.data.models.Article

public class AllNewsFragmentDirections private constructor() {
    public companion object {
        public fun actionHome(): NavDirections = InnerNavGraphDirections.actionHome()

        public fun actionInterests(articles: Array<Article>): NavDirections =
                InnerNavGraphDirections.actionInterests(articles)

        public fun actionMedia(): NavDirections = InnerNavGraphDirections.actionMedia()

        /**
         * A null categoryId is passed on as is.
         */
        public fun actionAllNews(categoryId: String?): NavDirections =
                InnerNavGraphDirections.actionAllNews(categoryId)

        public fun actionStandings(): NavDirections = InnerNavGraphDirections.actionStandings()

        public fun actionCalendar(): NavDirections = InnerNavGraphDirections.actionCalendar()

        /**
         * When it is omitted, isFromMenu is false.
         */
        public fun actionInterestsSelector(isFromMenu: Boolean = false): NavDirections =
                InnerNavGraphDirections.actionInterestsSelector(isFromMenu)

        public fun actionSettings(): NavDirections = InnerNavGraphDirections.actionSettings()

        public fun actionContacts(): NavDirections = InnerNavGraphDirections.actionContacts()
    }
}

/*
 * Exposes the inner navigation graph's shared actions under MediaFragment's directions name, and
 * each function forwards its arguments unchanged to InnerNavGraphDirections. The private
 * constructor leaves the companion functions as the only entry points.
 */
package it.norbero.app.media

import androidx.navigation.NavDirections
import it.norbero.app.InnerNavGraphDirections
import it.norbero.data.models.Article

class MediaFragmentDirections private constructor() {
    companion object {
        fun actionHome(): NavDirections = InnerNavGraphDirections.actionHome()

        fun actionInterests(articles: Array<Article>): NavDirections = InnerNavGraphDirections.actionInterests(articles)

        fun actionMedia(): NavDirections = InnerNavGraphDirections.actionMedia()

        /**
         * A null categoryId is passed through as it is.
         */
        fun actionAllNews(categoryId: String?): NavDirections = InnerNavGraphDirections.actionAllNews(categoryId)

        fun actionStandings(): NavDirections = InnerNavGraphDirections.actionStandings()

        fun actionCalendar(): NavDirections = InnerNavGraphDirections.actionCalendar()

        /**
         * Called without an argument, this passes false on to the graph action.
         */
        fun actionInterestsSelector(isFromMenu: Boolean = false): NavDirections = InnerNavGraphDirections.actionInterestsSelector(isFromMenu)

        fun actionSettings(): NavDirections = InnerNavGraphDirections.actionSettings()

        fun actionContacts(): NavDirections = InnerNavGraphDirections.actionContacts()
    }
}

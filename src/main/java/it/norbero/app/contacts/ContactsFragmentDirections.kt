/*
 * Groups navigation actions under a class that cannot be instantiated. Each action delegates to
 * InnerNavGraphDirections, so the contacts screen reaches the shared inner graph destinations
 * through the same calls.
 */
package it.norbero.app.contacts

import androidx.navigation.NavDirections
import it.norbero.app.InnerNavGraphDirections
import it.norbero.data.models.Article

class ContactsFragmentDirections private constructor() {
  companion object {
    fun actionHome(): NavDirections = InnerNavGraphDirections.actionHome()

    /**
     * Passes the article array straight on to the inner graph action.
     */
    fun actionInterests(articles: Array<Article>): NavDirections =
        InnerNavGraphDirections.actionInterests(articles)

    fun actionMedia(): NavDirections = InnerNavGraphDirections.actionMedia()

    /**
     * categoryId may be null and is forwarded as given.
     */
    fun actionAllNews(categoryId: String?): NavDirections =
        InnerNavGraphDirections.actionAllNews(categoryId)

    fun actionStandings(): NavDirections = InnerNavGraphDirections.actionStandings()

    fun actionCalendar(): NavDirections = InnerNavGraphDirections.actionCalendar()

    /**
     * isFromMenu defaults to false, so calling it with no argument is the same as passing false.
     */
    fun actionInterestsSelector(isFromMenu: Boolean = false): NavDirections =
        InnerNavGraphDirections.actionInterestsSelector(isFromMenu = isFromMenu)

    fun actionSettings(): NavDirections = InnerNavGraphDirections.actionSettings()

    fun actionContacts(): NavDirections = InnerNavGraphDirections.actionContacts()
  }
}

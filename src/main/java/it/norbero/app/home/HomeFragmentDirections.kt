/*
 * Gives the home package its own names for navigation actions, and each method only forwards to
 * the matching action in InnerNavGraphDirections. The constructor is private, so these methods are
 * used only through the companion. The arguments pass through unchanged.
 */
package it.norbero.app.home

import androidx.navigation.NavDirections

import it.norbero.app.InnerNavGraphDirections
import it.norbero.data.models.Article

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHome(): NavDirections = InnerNavGraphDirections.actionHome()

    fun actionInterests(articles: Array<Article>): NavDirections =
        InnerNavGraphDirections.actionInterests(articles)

    fun actionMedia(): NavDirections = InnerNavGraphDirections.actionMedia()

    fun actionAllNews(categoryId: String?): NavDirections =
        InnerNavGraphDirections.actionAllNews(categoryId)

    fun actionStandings(): NavDirections = InnerNavGraphDirections.actionStandings()

    fun actionCalendar(): NavDirections = InnerNavGraphDirections.actionCalendar()

    /**
     * isFromMenu defaults to false when the caller leaves it out.
     */
    fun actionInterestsSelector(isFromMenu: Boolean = false): NavDirections =
        InnerNavGraphDirections.actionInterestsSelector(isFromMenu)

    fun actionSettings(): NavDirections = InnerNavGraphDirections.actionSettings()

    fun actionContacts(): NavDirections = InnerNavGraphDirections.actionContacts()
  }
}

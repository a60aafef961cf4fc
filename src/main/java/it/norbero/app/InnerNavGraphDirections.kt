/*
 * Builds NavDirections for the inner graph's actions, each pairing an action id with an argument
 * Bundle. Callers use only the companion factories, because the constructor and the three
 * argument-carrying classes are private. Actions without arguments return ActionOnlyNavDirections.
 * Each arguments getter builds a fresh Bundle, and its keys must match the argument names the
 * destinations read.
 */
package it.norbero.app

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.norbero.data.models.Article

class InnerNavGraphDirections private constructor() {
  private data class ActionInterests(
    val articles: Array<Article>
  ) : NavDirections {
    override val actionId: Int = R.id.action_interests

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray requires Article to be Parcelable. The array is stored under the key
        // "articles".
        result.putParcelableArray("articles", this.articles)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionInterests) return false

      // arrays are compared by reference
      if (articles != other.articles) return false

      return true
    }

    override fun hashCode(): Int {
      return articles.contentHashCode()
    }

    /**
     * Prints the array's contents, unlike the default array toString.
     */
    override fun toString(): String = "ActionInterests(articles=${articles.contentToString()})"
  }

  private data class ActionAllNews(
    val categoryId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_all_news

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null categoryId is still written under the key, as a null string.
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  private data class ActionInterestsSelector(
    val isFromMenu: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_interests_selector

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Because of the default, actionInterestsSelector() with no argument still writes
        // isFromMenu=false into the Bundle.
        result.putBoolean("isFromMenu", this.isFromMenu)
        return result
      }
  }

  companion object {
    fun actionHome(): NavDirections = ActionOnlyNavDirections(R.id.action_home)

    fun actionInterests(articles: Array<Article>): NavDirections = ActionInterests(articles)

    fun actionMedia(): NavDirections = ActionOnlyNavDirections(R.id.action_media)

    fun actionAllNews(categoryId: String?): NavDirections = ActionAllNews(categoryId)

    fun actionStandings(): NavDirections = ActionOnlyNavDirections(R.id.action_standings)

    fun actionCalendar(): NavDirections = ActionOnlyNavDirections(R.id.action_calendar)

    fun actionInterestsSelector(isFromMenu: Boolean = false): NavDirections =
        ActionInterestsSelector(isFromMenu)

    fun actionSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_settings)

    fun actionContacts(): NavDirections = ActionOnlyNavDirections(R.id.action_contacts)
  }
}

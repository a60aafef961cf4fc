/*
 * Creates the NavDirections for navigation actions that leave the main screen. Each factory in the
 * companion object returns one of two kinds of object: an ActionOnlyNavDirections for actions that
 * take no arguments, or a private data class that packs its arguments into a Bundle under fixed
 * string keys. The private constructor leaves the companion factories as the only way to get
 * directions from this class. The web view action is taken from MainNavDirections rather than
 * defined here.
 */
package it.norbero.app.mainContainer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections
import it.norbero.app.R
import it.norbero.data.models.Article
import it.norbero.data.models.Standing

class MainContainerFragmentDirections private constructor() {
    private data class ActionMainToStandings(
        val standings: Array<Standing>? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionMainToStandings

        /**
         * A new Bundle is built on every read. A null standings array is stored as a null value
         * under the "standings" key; the key is not left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("standings", this.standings)
                return result
            }
    }

    private data class ActionMainToNewsDetail(
        val articleId: String,
        val articlesList: Array<Article>?,
    ) : NavDirections {
        override val actionId: Int = R.id.actionMainToNewsDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These key strings are the names under which the arguments travel to the
                // destination.
                result.putString("articleId", this.articleId)
                result.putParcelableArray("articlesList", this.articlesList)
                return result
            }
    }

    private data class ActionMainToGallery(
        val galleryId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.actionMainToGallery

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("galleryId", this.galleryId)
                return result
            }
    }

    companion object {
        public fun actionMainToStandings(standings: Array<Standing>? = null): NavDirections =
            ActionMainToStandings(standings)

        public fun actionMainToCalendar(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMainToCalendar)

        public fun actionMainToNewsDetail(articleId: String, articlesList: Array<Article>?):
                NavDirections = ActionMainToNewsDetail(articleId, articlesList)

        public fun actionMainToGallery(galleryId: String): NavDirections =
            ActionMainToGallery(galleryId)

        public fun actionMainToInterestsSelector(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMainToInterestsSelector)

        public fun actionMainToBilling(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMainToBilling)

        /**
         * Reuses the action defined in MainNavDirections, so the web view is also reachable from
         * this screen.
         */
        public fun actionWebView(url: String): NavDirections =
            MainNavDirections.actionWebView(url)
    }
}

/*
 * Factory for navigation directions out of the news detail screen; the billing action carries no
 * arguments.
 */
package it.norbero.app.news.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.norbero.app.MainNavDirections
import it.norbero.app.R

class NewsDetailFragmentDirections private constructor() {
    companion object {
        fun actionNewsDetailsToBilling(): NavDirections = ActionOnlyNavDirections(R.id.actionNewsDetailsToBilling)

        /**
         * Delegates to the shared main graph, which receives the url unchanged.
         */
        fun actionWebView(url: String): NavDirections = MainNavDirections.actionWebView(url)
    }
}

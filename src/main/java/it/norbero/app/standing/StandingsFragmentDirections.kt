/*
 * Exposes the navigation action to the web view, delegating to the shared MainNavDirections with
 * the given url.
 */
package it.norbero.app.standing

import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections

class StandingsFragmentDirections private constructor() {
    companion object {
        fun actionWebView(url: String): NavDirections =
            MainNavDirections.actionWebView(url)
    }
}

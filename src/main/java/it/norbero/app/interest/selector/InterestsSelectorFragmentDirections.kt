/*
 * Builds the navigation actions that leave the interests selector: an action-only move to the main
 * screen, and the web view action taken from MainNavDirections.
 */
package it.norbero.app.interest.selector

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections
import it.norbero.app.R

class InterestsSelectorFragmentDirections private constructor() {
    companion object {
        fun actionInterestsToMain(): NavDirections = ActionOnlyNavDirections(R.id.action_interests_to_main)

        fun actionWebView(url: String): NavDirections = MainNavDirections.actionWebView(url)
    }
}

/*
 * Builds the navigation actions that lead out of the splash, each one a fixed action id wrapped in
 * ActionOnlyNavDirections; actionWebView passes its url to MainNavDirections. The private
 * constructor leaves only the companion functions usable.
 */
package it.norbero.app.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections
import it.norbero.app.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashToInterests(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_interests)

    fun actionSplashToMain(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_main)

    fun actionSplashFragmentToForceUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_forceUpdateFragment)

    fun actionWebView(url: String): NavDirections = MainNavDirections.actionWebView(url)
  }
}

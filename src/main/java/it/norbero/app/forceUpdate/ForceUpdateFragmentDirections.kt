/*
 * Exposes the main graph's web view action, forwarding url to MainNavDirections.actionWebView.
 */
package it.norbero.app.forceUpdate

import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections

class ForceUpdateFragmentDirections private constructor() {
  companion object {
    fun actionWebView(url: String): NavDirections = MainNavDirections.actionWebView(url)
  }
}

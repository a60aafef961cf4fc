/*
 * Exposes the shared web view navigation action for use from the billing screen.
 */
package it.norbero.app.billing

import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections

class BillingFragmentDirections private constructor() {
  companion object {
    fun actionWebView(url: String): NavDirections = MainNavDirections.actionWebView(url)
  }
}

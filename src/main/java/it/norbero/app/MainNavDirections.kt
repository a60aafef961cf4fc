/*
 * Builds the NavDirections for the graph-wide web view action and carries its url in an argument
 * bundle.
 */
package it.norbero.app

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The main graph's global actions.
 */
class MainNavDirections private constructor() {
  private data class ActionWebView(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionWebView

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "url" key must match the one WebViewFragmentArgs.fromBundle reads.
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionWebView(url: String): NavDirections = ActionWebView(url)
  }
}

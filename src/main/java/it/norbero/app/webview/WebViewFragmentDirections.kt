/*
 * Forwards the web view navigation action to the main navigation graph's matching action.
 */
package it.norbero.app.webview

import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections

class WebViewFragmentDirections private constructor() {
    companion object {
        fun actionWebView(url: String): NavDirections = MainNavDirections.actionWebView(url)
    }
}

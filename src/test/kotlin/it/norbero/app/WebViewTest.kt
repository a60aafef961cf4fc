/*
 * Navigates to the in-app web view with a URL and checks that it loads exactly that URL with
 * JavaScript on, and that close returns to the main container. It also checks that the bundled
 * terms page's heading matches the app's terms string.
 */
package it.norbero.app

import android.view.View
import android.webkit.WebView
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.launchToMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    private fun open(activity: MainActivity, url: String): WebView {
        activity.mainHostFragment!!.navigate(MainNavDirections.actionWebView(url))
        assertTrue(idleUntil { destinationLabel(activity) == "web view" })
        // Looked up only after the destination shows, so the WebView found belongs to that screen.
        return find(activity, R.id.webView)
    }

    @Test
    fun theWebViewLoadsItsUrlAndCloseGoesBack() {
        val activity = launchToMain()
        val webView = open(activity, "https://www.example.org/pagina")
        assertEquals("https://www.example.org/pagina", shadowOf(webView).lastLoadedUrl)
        // JavaScript must be enabled for the pages shown here.
        assertTrue(webView.settings.javaScriptEnabled)
        find<View>(activity, R.id.btnClose).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "main container" })
    }

    @Test
    fun theTermsUrlLoadsTheTermsAsset() {
        val activity = launchToMain()
        val webView = open(activity, "file:///android_asset/terms.html")
        assertEquals("file:///android_asset/terms.html", shadowOf(webView).lastLoadedUrl)
        // The asset file is read directly; the WebView check only confirms which URL was loaded.
        val page = activity.assets.open("terms.html").bufferedReader().readText()
        assertTrue(page.contains("<h1>" + activity.getString(R.string.billing_terms_and_conditions) + "</h1>"))
    }
}

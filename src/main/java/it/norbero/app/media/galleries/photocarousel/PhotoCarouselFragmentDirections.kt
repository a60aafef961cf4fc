/*
 * Offers this screen the app-wide web-view navigation action, delegating to MainNavDirections with
 * the given url.
 */
package it.norbero.app.media.galleries.photocarousel

import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections

class PhotoCarouselFragmentDirections private constructor() {
    companion object {
        fun actionWebView(url: String): NavDirections = MainNavDirections.actionWebView(url)    }
}

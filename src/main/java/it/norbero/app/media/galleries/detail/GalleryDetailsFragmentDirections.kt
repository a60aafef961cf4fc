/*
 * Builds the navigation actions for the gallery details screen. A private NavDirections class
 * pairs the carousel action id with a bundle that holds the photo array and the start position.
 * The companion returns that class for the carousel and delegates the web view action to
 * MainNavDirections.
 */
package it.norbero.app.media.galleries.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import it.norbero.app.MainNavDirections
import it.norbero.app.R
import it.norbero.data.models.Gallery

class GalleryDetailsFragmentDirections private constructor() {
    private data class ActionGalleryToCarousel(
        val photos: Array<Gallery.Photo>,
        val selectedPosition: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionGalleryToCarousel

        override val arguments: Bundle
            get() {
            // A new bundle is built on each read, and the keys must match the argument names the
            // carousel destination reads.
            val result = Bundle()
            result.putParcelableArray("photos", this.photos)
            result.putInt("selectedPosition", this.selectedPosition)
            return result
        }
    }

    companion object {
        fun actionWebView(url: String): NavDirections = MainNavDirections.actionWebView(url)

        fun actionGalleryToCarousel(photos: Array<Gallery.Photo>, selectedPosition: Int = 0):
                NavDirections = ActionGalleryToCarousel(photos, selectedPosition)
    }
}

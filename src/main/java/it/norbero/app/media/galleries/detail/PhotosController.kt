/*
 * Turns a gallery into an Epoxy list of photo items, or into twelve random placeholder tiles while
 * the gallery or its photo list is null. Assigning gallery triggers a rebuild, and tapping a photo
 * reports its index to the constructor listener.
 */
package it.norbero.app.media.galleries.detail

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyController
import it.norbero.app.R
import it.norbero.data.models.Gallery
import it.norbero.ext.px
import it.norbero.widget.PlaceholderViewModel_
import java.util.Random

class PhotosController(private val listener: (position: Int) -> Unit) : EpoxyController() {
    var gallery: Gallery? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every assignment schedules a new model build, including null or the same gallery.
            requestModelBuild()
        }

    override fun buildModels() {
        // An empty photo list still takes this branch, so it shows neither photos nor
        // placeholders.
        gallery?.photos?.also {
            for (photo in it) {
                GalleryPhotoViewModel_()
                    .id(photo.id)
                    .imageUrl(photo.thumb)
                    .imageClick {
                        // The index is looked up at tap time in the current gallery. It falls back
                        // to 0 when gallery or its photos are null, and indexOf gives -1 when the
                        // photo is no longer in the list.
                        listener(gallery?.photos?.indexOf(photo) ?: 0)
                    }
                    .addTo(this)
            }
        } ?: addSkeletonViews()
    }

    // Placeholder items shown while there are no photos to display
    private fun addSkeletonViews() {
        (1..12).forEach { i ->
            PlaceholderViewModel_().id(i)
                .image(if(Random().nextBoolean())
                    R.drawable.gallery_image_placeholder_light else
                        R.drawable.gallery_item_placeholder)
                .imageMarginAll(7.px)
                .addTo(this)
        }
    }
}

/*
 * Builds one thumbnail model per photo, keyed by photo id, flagging the thumbnail at
 * selectedPosition and passing tapped positions to the listener.
 */
package it.norbero.app.media.galleries.photocarousel

import com.airbnb.epoxy.EpoxyController
import it.norbero.data.models.Gallery

class PhotoCarouselController(
    private val photos: Array<Gallery.Photo>,
    private val listener: (Int) -> Unit
) : EpoxyController() {

    /**
     * Each assignment triggers a full model rebuild so the highlight follows the pager.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        photos.forEachIndexed { index, photo ->
            photoView {
                id(photo.id)
                imageUrl(photo.thumb)
                imageClick { listener(photos.indexOf(photo)) }
                currentlySelected(index == selectedPosition)
            }
        }
    }
}

/*
 * Turns the accumulated gallery list into Epoxy models: one gallery tile per item, or eight
 * placeholder tiles while the list is still empty. addGalleries appends a page to the list and
 * schedules a rebuild, so each build reflects everything loaded so far.
 */
package it.norbero.app.media.galleries

import com.airbnb.epoxy.EpoxyController
import it.norbero.app.R
import it.norbero.data.models.Gallery
import it.norbero.data.network.sport.SPORTAPI_DATE_FORMAT
import it.norbero.ext.px
import it.norbero.ext.toDate
import it.norbero.ext.toString
import it.norbero.widget.PlaceholderViewModel_
import java.util.Random

class GalleryController(
    private val galleries: MutableList<Gallery>,
    private val listener: (galleryId:String) -> Unit
) : EpoxyController() {

    fun addGalleries(galleries: List<Gallery>) {
        this.galleries.addAll(galleries)
        requestModelBuild()
    }

    override fun buildModels() {
        if (galleries.isNotEmpty()) {
            galleries.forEach {
                galleryView {
                    id(it.id)
                    title(it.title)
                    // The API date is reformatted to day/month/year; a date that fails to parse
                    // shows as an empty string.
                    date(it.date.toDate(SPORTAPI_DATE_FORMAT)?.toString("dd/MM/yyyy") ?: "")
                    imageUrl(it.thumb)
                    galleryClick { listener(it.id) }
                }
            }
        } else {
            // Placeholder tiles shown while there is nothing to display yet
            repeat(8) {
                val model = PlaceholderViewModel_()
                model.id(it)
                // Each placeholder picks light or dark artwork at random on every rebuild.
                model.image(if (Random().nextBoolean()) R.drawable.placeholder_galleries_light else R.drawable.placeholder_galleries_dark)
                model.imageMarginAll(7.px)
                add(model)
            }
        }
    }

}

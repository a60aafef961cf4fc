/*
 * Supplies one zoomable PhotoView per photo to the carousel ViewPager, loading the full-size url
 * with Glide behind an animated progress placeholder.
 */
package it.norbero.app.media.galleries.photocarousel

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.data.models.Gallery

class PhotoPagerAdapter(var photoList: Array<Gallery.Photo>) : PagerAdapter() {

    override fun getCount(): Int = photoList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = PhotoView(container.context)
        val photo = photoList[position]
        val circularProgressDrawable = CircularProgressDrawable(container.context).apply {
            strokeWidth = 10f
            centerRadius = 70f
            setColorSchemeColors(
                ContextCompat.getColor(
                    container.context,
                    R.color.blue_ocean
                )
            )
            // Started here so the spinner animates while Glide shows it as the placeholder.
            start()
        }
        GlideApp.with(container.context)
            .load(photo.url)
            .placeholder(circularProgressDrawable)
            .into(imageView)

        container.addView(imageView)

        // The returned view is the page key; isViewFromObject matches it by identity and
        // destroyItem removes it.
        return imageView
    }

    /**
     * Returns the photo at the position; an index outside the array throws.
     */
    fun getItem(position: Int): Any = photoList[position]

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}

/*
 * Covers the media galleries: the paged gallery list, a gallery's detail page, the photo carousel
 * with its thumbnail strip, sharing, and errors. The helpers chain: galleries opens the media
 * screen on its third tab, item scrolls a list to a position and waits for the laid-out view,
 * openGallery clicks the first gallery and waits for the grid's photos, and openCarousel clicks
 * one photo in that grid. Every wait goes through idleUntil, since loading and navigation finish
 * asynchronously.
 */
package it.norbero.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.visibleTexts
import it.norbero.app.mainContainer.MainContainerFragmentDirections
import it.norbero.app.media.galleries.GalleryView
import it.norbero.app.media.galleries.detail.GalleryPhotoView
import it.norbero.app.media.galleries.photocarousel.PhotoView
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GalleriesTest {

    /** Opens the galleries tab and returns its loaded list. */
    private fun galleries(activity: MainActivity): RecyclerView {
        // The page is taken before the tab is selected; loaded then waits for a GalleryView in it.
        val page = MediaScreen.open(activity)[2]
        find<TabLayout>(activity, R.id.tlMedia).getTabAt(2)!!.select()
        return MediaScreen.loaded(page, GalleryView::class.java)
    }

    /** Scrolls the list to the item and returns its view. */
    private fun item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // findViewByPosition stays null until layout runs after the scroll, hence the wait.
        assertTrue(idleUntil { list.layoutManager!!.findViewByPosition(position) != null })
        return list.layoutManager!!.findViewByPosition(position)!!
    }

    /** Opens the newest gallery (501, six photos) from the galleries tab. */
    private fun openGallery(activity: MainActivity): RecyclerView {
        item(galleries(activity), 0).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "gallery details" })
        val grid = find<RecyclerView>(activity, R.id.rvGallery)
        assertTrue(idleUntil { AppDriver.descendants(grid).any { it is GalleryPhotoView } })
        return grid
    }

    private fun openCarousel(activity: MainActivity, position: Int) {
        item(openGallery(activity), position).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "photo carousel" })
    }

    /** The position of the strip's highlighted thumbnail (the one without its cover). */
    private fun highlighted(activity: MainActivity): Int {
        val strip = find<RecyclerView>(activity, R.id.rvPhotoPreview)
        // The condition never holds, so this only idles for the given limit, giving the strip time
        // to follow the pager before its items are read.
        idleUntil(300) { false }
        // single fails the test unless exactly one thumbnail has its gradient cover gone.
        return (0 until strip.adapter!!.itemCount).single { item(strip, it).findViewById<View>(R.id.viewCoverGradient).visibility == View.GONE }
    }

    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtToastErrorMessage).text.toString()

    @Test
    fun theGalleriesTabListsTheServersGalleriesAndPagesAtTheEnd() = MediaScreen.withMoreData(videos = 0, galleries = 45) { server, _ ->
        val activity = launchToMain(server.url())
        val list = galleries(activity)
        // A fixed idle lets the first page arrive before the count is checked.
        idleUntil(500) { false }
        // Pages of 20: the list grows to all 50 only by scrolling to its end.
        assertTrue(list.adapter!!.itemCount < 50)
        // Scrolls to the end on every poll, so each page leads to the next until all 50 are
        // loaded.
        assertTrue(idleUntil { MediaScreen.scrollToEnd(list); list.adapter!!.itemCount == 50 })
        assertEquals("Galleria 45", visibleTexts(item(list, 49)).first())
        // Back from a gallery, the kept list pages on: still each gallery once.
        item(list, 0).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "gallery details" })
        activity.onBackPressed()
        val kept = galleries(activity)
        // Two more end scrolls must not append the same pages again.
        repeat(2) { MediaScreen.scrollToEnd(kept) }
        assertEquals(50, kept.adapter!!.itemCount)
    }

    @Test
    fun aGalleryOpensItsDetailsFromTheServer() {
        val activity = launchToMain()
        val grid = openGallery(activity)
        // The newest gallery is dated one day back, formatted dd/MM/yyyy in the default time zone.
        val date = SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis() - 86_400_000L))
        assertEquals("Lo stadio si prepara per il derby", find<TextView>(activity, R.id.txtGalleryTitle).text.toString())
        assertEquals(date, find<TextView>(activity, R.id.txtGalleryDate).text.toString())
        assertEquals("6", find<TextView>(activity, R.id.txtPhotoCount).text.toString())
        assertEquals(6, grid.adapter!!.itemCount)
        // The gradient shows once the cover has loaded from the server.
        assertTrue(idleUntil { find<View>(activity, R.id.viewGradientLayer).visibility == View.VISIBLE })
    }

    @Test
    fun aPhotoOpensTheCarouselThereAndSwipingMovesTheStrip() {
        val activity = launchToMain()
        openCarousel(activity, 2)
        val pager = find<ViewPager>(activity, R.id.vpPhotoCarousel)
        // The carousel opens on the clicked photo.
        assertEquals(2, pager.currentItem)
        assertEquals(6, find<RecyclerView>(activity, R.id.rvPhotoPreview).adapter!!.itemCount)
        assertEquals(2, highlighted(activity))
        // Setting the page directly must move the strip's highlight as well.
        pager.currentItem = 4
        assertEquals(4, highlighted(activity))
        // Clicking a thumbnail drives the pager the other way, from strip to pager.
        item(find(activity, R.id.rvPhotoPreview), 1).performClick()
        assertTrue(idleUntil { pager.currentItem == 1 })
        assertEquals(1, highlighted(activity))
    }

    @Test
    fun shareSendsThePhotoAndCloseGoesBackTwice() {
        val activity = launchToMain()
        openCarousel(activity, 1)
        find<View>(activity, R.id.imgShare).performClick()
        @Suppress("DEPRECATION")
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text is the photo's full image URL on the server, and the subject is its
        // title.
        assertEquals(AppDriver.server.url() + "images/photo-3.png", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Un momento dell'allenamento", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // imgClose leaves the carousel for the gallery; btnClose then leaves the gallery for the
        // main container.
        find<View>(activity, R.id.imgClose).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "gallery details" })
        find<View>(activity, R.id.btnClose).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "main container" })
    }

    @Test
    fun anUnknownGalleryOrTheServerDownShowsTheErrorToast() {
        val activity = launchToMain()
        // First an unknown id against a working server, then a real id with the server down; both
        // must end in the generic error.
        listOf("999" to AppDriver.server.url(), "501" to AppDriver.SERVER_DOWN).forEachIndexed { index, (id, url) ->
            System.setProperty("norbero.sport.url", url)
            activity.mainHostFragment!!.navigate(MainContainerFragmentDirections.actionMainToGallery(id))
            // The toast count grows by one per case, so each case's own toast is awaited.
            assertTrue(idleUntil { ShadowToast.shownToastCount() == index + 1 })
            assertEquals(activity.getString(R.string.generic_error), toastText())
            // The error keeps the app on gallery details; the test pops it itself.
            assertEquals("gallery details", destinationLabel(activity))
            activity.mainHostFragment!!.popBackStack()
            // The result is not checked; the wait only lets the pop finish before the next case.
            idleUntil { destinationLabel(activity) == "main container" }
        }
    }
}

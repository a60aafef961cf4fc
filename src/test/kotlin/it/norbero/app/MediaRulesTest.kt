/*
 * Checks the galleries and media list presenters directly against a local server, then checks tab
 * title styling on the media screen. A single RecordingView implements both view contracts and
 * turns every call into an event string. Its run method clears the events, performs a load and
 * waits until shimmer-off is the last event. pages keeps every delivered page across runs, so a
 * test can compare the whole paging sequence at the end. The server URL is swapped through system
 * properties, including a server-down value, to produce failures.
 */
package it.norbero.app

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.media.galleries.GalleriesContract
import it.norbero.app.media.list.MediaListContract
import it.norbero.data.models.Article
import it.norbero.data.models.Gallery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaRulesTest {

    /** Records what a presenter tells its view; a load ends with the shimmer off. */
    private class RecordingView : GalleriesContract.View, MediaListContract.View {
        val events = mutableListOf<String>()
        /**
         * run never clears pages, so each entry is one delivered page in call order.
         */
        val pages = mutableListOf<List<String?>>()
        override fun showGalleries(galleries: List<Gallery>) { events += "list"; pages += galleries.map { it.id } }
        override fun updateMedias(articles: List<Article>?) { events += "list"; pages += articles.orEmpty().map { it.id } }
        override fun showShimmering(isShimmering: Boolean) { events += "shimmer $isShimmering" }
        override fun showError(message: String?, messageId: Int?) { events += "error" }

        fun run(load: () -> Unit): List<String> {
            events.clear()
            load()
            // Shimmer-off ends every load, success or failure, so waiting for it as the last event
            // marks the load as finished. The wait lasts at most 2000 ms.
            idleUntil(2_000) { events.lastOrNull() == "shimmer false" }
            return events.toList()
        }
    }

    @Test
    fun theGalleriesPresenterLoadsTheFirstPageOnceLaterPagesAlwaysAndReportsFailures() = MediaScreen.withMoreData(videos = 0, galleries = 25) { server, data ->
        System.setProperty("norbero.sport.url", server.url())
        // Comment and blank rows are skipped. Rows are sorted by the number in column 2, and
        // column 0 gives the expected id.
        val expected = data.resolve("galleries.tsv").toFile().readLines().filter { !it.startsWith("#") && it.isNotBlank() }
            .map { it.split("\t") }.sortedBy { it[2].toInt() }.map { it[0] }
        val presenter = GalleriesContract.Presenter()
        val view = RecordingView().also(presenter::attachView)
        // Only the first page turns the shimmer on before loading.
        assertEquals(listOf("shimmer true", "list", "shimmer false"), view.run { presenter.loadGalleries(0) })
        assertEquals(listOf("list", "shimmer false"), view.run { presenter.loadGalleries(1) })
        // Galleries come in pages of 20, so the rows split into the first 20 and the rest.
        assertEquals(listOf(expected.take(20), expected.drop(20)), view.pages)
        // The first page is held: asking for it again asks nothing.
        assertEquals(emptyList<String>(), view.run { presenter.loadGalleries(0) })

        // With the server down, a later page reports an error and ends the shimmer without turning
        // it on first.
        System.setProperty("norbero.sport.url", AppDriver.SERVER_DOWN)
        assertEquals(listOf("error", "shimmer false"), view.run { presenter.loadGalleries(2) })
        val failed = GalleriesContract.Presenter()
        val fresh = RecordingView().also(failed::attachView)
        // A failed first page is not held, so the same presenter asks again and fails the same way
        // each time.
        repeat(2) { assertEquals(listOf("shimmer true", "error", "shimmer false"), fresh.run { failed.loadGalleries(0) }) }
    }

    @Test
    fun theMediaListAsksTwentyArticlesAPageFromPageTimesTwenty() = MediaScreen.withMoreData(videos = 25, galleries = 0) { server, data ->
        System.setProperty("norbero.tcc.url", server.url())
        val expected = MediaScreen.articleIds(data, "40")
        val presenter = MediaListContract.Presenter()
        val view = RecordingView().also(presenter::attachView)
        (0..2).forEach { page -> view.run { presenter.loadArticles("40", page) } }
        // Pages 0, 1 and 2 hold items 0 to 19, 20 onward, and nothing.
        assertEquals(listOf(expected.take(20), expected.drop(20), emptyList()), view.pages)
        // medias collects every page in order, giving the full list newest first.
        assertEquals(expected, presenter.medias.map { it.id })
    }

    @Test
    fun theSelectedTabTitleIsLargeAndBlackTheOthersSmallAndGray() {
        val activity = launchToMain()
        MediaScreen.open(activity)
        val tabs = find<TabLayout>(activity, R.id.tlMedia)
        val styles = { (0 until tabs.tabCount).map { MediaScreen.style(tabs.getTabAt(it)!!) } }
        val (on, off) = MediaScreen.selected(activity) to MediaScreen.unselected(activity)
        // Moving from tab 0 to tab 2 restyles both of them. Tab 1 has never been selected, so its
        // style is null.
        tabs.getTabAt(2)!!.select()
        // A tab never selected keeps its plain title.
        assertEquals(listOf(off, null, on), styles())
        find<ViewPager>(activity, R.id.vpMedia).currentItem = 1
        // A pager swipe restyles the tabs just as a tab click does, once the change has settled.
        idleUntil(300) { false }
        assertEquals(listOf(off, on, off), styles())
        tabs.getTabAt(0)!!.select()
        assertEquals(listOf(on, off, off), styles())
    }
}

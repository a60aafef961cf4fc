/*
 * Tests the media screen through the app. The MediaScreen object holds the shared helpers: it
 * opens the media tab and returns its three page fragments, waits for real rows, scrolls a list to
 * its end and reads tab styling. It also derives expected article ids from the data's XML and
 * builds a data copy with extra videos and galleries. MediaTest uses these helpers to check the
 * tab titles and category contents, paging while scrolling and after returning from a detail, and
 * opening an item.
 */
package it.norbero.app

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.scrollToFirst
import it.norbero.app.AppDriver.visibleTexts
import it.norbero.app.media.list.MediaArticleView
import it.norbero.app.media.list.MediaListFragment
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ContentServer

/** The media screen's helpers, shared by the media and galleries tests. */
object MediaScreen {

    /** Opens the media tab and returns its pages' fragments, in tab order. */
    fun open(activity: MainActivity): List<Fragment> {
        find<View>(activity, R.id.navigation_media).performClick()
        idleUntil { innerLabel(activity) == "media" }
        // The pages live in the child fragment manager of the inner navigation host's primary
        // navigation fragment. That manager holds one fragment per tab once all three exist.
        val inner = activity.mainContainer!!.childFragmentManager.findFragmentById(R.id.innerNavFragment)!!
        val pages = inner.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        idleUntil { pages.fragments.size == 3 }
        return pages.fragments
    }

    /**
     * Media list pages and the galleries page keep their RecyclerView under different ids.
     */
    fun list(page: Fragment): RecyclerView = page.requireView().findViewById(if (page is MediaListFragment) R.id.rvMediaList else R.id.rvGalleries)

    /** Waits for the page's first items, past the placeholders, and returns its list. */
    fun <T : View> loaded(page: Fragment, type: Class<T>): RecyclerView = list(page).also { list ->
        assertTrue(idleUntil { AppDriver.descendants(list).any { type.isInstance(it) } })
    }

    fun scrollToEnd(list: RecyclerView) {
        // Jumping to the last adapter position is the scroll that triggers the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil(300) { false }
    }

    /** The ids of category's articles in the data, newest first. */
    fun articleIds(data: Path, category: String): List<String> =
        Regex("""<article category="$category" age="(\d+)">\s*<id>(\d+)""").findAll(data.resolve("articles.xml").toFile().readText())
            .sortedBy { it.groupValues[1].toLong() }.map { it.groupValues[2] }.toList()

    /** A copy of stubs/data with extra videos (category 40) and galleries, served by its own server. */
    fun <T> withMoreData(videos: Int, galleries: Int, block: (ContentServer, Path) -> T): T = AppDriver.withData({ data ->
        val articles = data.resolve("articles.xml").toFile()
        // Each extra video goes right before the closing tag. Its age is 20000 + n and its id is
        // 2000 + n, so articleIds lists them in order n = 1, 2, 3 and so on.
        articles.writeText(articles.readText().replace("</articles>", (1..videos).joinToString("") {
            "<article category=\"40\" age=\"${20000 + it}\"><id>${2000 + it}</id><title>Video $it</title><thumb1>/images/thumb1/article-blue.png</thumb1></article>\n"
        } + "</articles>"))
        // Each gallery row is tab-separated: an id of 600 + n, a title, 100 + n in the column the
        // galleries test sorts by, and an image path.
        data.resolve("galleries.tsv").toFile().appendText((1..galleries).joinToString("") { "${600 + it}\tGalleria $it\t${100 + it}\t/images/gallery-fans.png\n" })
    }, block)

    /** The tab title's size (dp) and colour, or null when it is unstyled. */
    fun style(tab: TabLayout.Tab): Pair<Int, Int>? = (tab.text as? Spanned)?.let { text ->
        val size = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).singleOrNull() ?: return null
        // The title counts as styled only with exactly one size span. A styled title must also
        // have exactly one colour span.
        size.size to text.getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor
    }

    /**
     * A selected title is 18 with the almost-black colour.
     */
    fun selected(activity: MainActivity) = 18 to ContextCompat.getColor(activity, R.color.black_almost)

    /**
     * An unselected title is 12 with the dull brown colour.
     */
    fun unselected(activity: MainActivity) = 12 to ContextCompat.getColor(activity, R.color.dull_brown)
}

@RunWith(RobolectricTestRunner::class)
class MediaTest {

    @Test
    fun theVideoAndPodcastTabsListTheirCategoriesWithTheSelectedTitleStyled() {
        val activity = launchToMain()
        val pages = MediaScreen.open(activity)
        val tabs = find<TabLayout>(activity, R.id.tlMedia)
        // The three tabs appear in the order video, podcast, galleries.
        assertEquals(listOf("Video", "Podcast", "Gallerie"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(MediaScreen.selected(activity), MediaScreen.style(tabs.getTabAt(0)!!))
        // Expected ids are read from the same stub data the default server serves.
        val data = Paths.get("stubs/data")
        listOf("40" to "Video: ", "47" to "Podcast: ").forEachIndexed { index, (category, prefix) ->
            tabs.getTabAt(index)!!.select()
            val page = pages[index] as MediaListFragment
            val list = MediaScreen.loaded(page, MediaArticleView::class.java)
            // The presenter's list equals every article of the category, newest first.
            assertEquals(MediaScreen.articleIds(data, category), page.presenter.medias.map { it.id })
            // Stub titles carry a prefix per category, so the first visible row's text shows which
            // category was loaded.
            assertTrue(visibleTexts(list).first().startsWith(prefix))
        }
    }

    @Test
    fun scrollingAListToItsEndLoadsTheNextPageOnceAlsoAfterComingBackFromAnItem() = MediaScreen.withMoreData(videos = 25, galleries = 0) { server, _ ->
        val activity = launchToMain(server.url())
        val page = MediaScreen.open(activity)[0] as MediaListFragment
        val list = MediaScreen.loaded(page, MediaArticleView::class.java)
        // Letting any pending load settle first ensures the count of 20 is the first page alone.
        idleUntil(500) { false }
        assertEquals(20, list.adapter!!.itemCount)
        MediaScreen.scrollToEnd(list)
        // One scroll to the end adds a single page and brings the list to 30 rows.
        assertTrue(idleUntil { list.adapter!!.itemCount == 30 })
        list.findContainingItemView(scrollToFirst(list, MediaArticleView::class.java))!!.performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "news detail" })
        activity.onBackPressed()
        // After returning from the detail, the same presenter must not reload. Scrolling to the
        // end twice keeps 30 rows with no repeated ids.
        val kept = MediaScreen.loaded(MediaScreen.open(activity)[0], MediaArticleView::class.java)
        repeat(2) { MediaScreen.scrollToEnd(kept) }
        assertEquals(30, kept.adapter!!.itemCount)
        assertEquals(30, page.presenter.medias.map { it.id }.distinct().size)
    }

    @Test
    fun aTapOnAListItemOpensItsNewsDetail() {
        val activity = launchToMain()
        val page = MediaScreen.open(activity)[1] as MediaListFragment
        val list = MediaScreen.loaded(page, MediaArticleView::class.java)
        val row = scrollToFirst(list, MediaArticleView::class.java)
        // The row's adapter position indexes the presenter's medias to find the id the row shows.
        val id = page.presenter.medias[list.getChildAdapterPosition(list.findContainingItemView(row)!!)].id
        list.findContainingItemView(row)!!.performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "news detail" })
        assertEquals(id, activity.mainHostFragment!!.currentBackStackEntry!!.arguments!!.getString("articleId"))
    }
}

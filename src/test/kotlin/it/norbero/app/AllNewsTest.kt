/*
 * Robolectric tests of the news tab against the local content server. Each launches to the main
 * container, opens the tab and compares what the list shows with titles fetched straight from the
 * same server through TCCApiClient. They cover page loading by offsets of 20, pull to refresh, the
 * return-to-top button, the category filter dialog, the server-down toast and where date headers
 * fall.
 */
package it.norbero.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.norbero.app.AppDriver.descendants
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.visibleTexts
import it.norbero.app.AppDriver.withData
import it.norbero.app.AppDriver.pullToRefresh
import it.norbero.app.news.allnews.AllNewsArticleView
import it.norbero.app.news.allnews.AllNewsController
import it.norbero.app.news.allnews.AllNewsFragment
import it.norbero.app.news.allnews.DateHeaderViewModel_
import it.norbero.data.models.Article
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.tcc.TCCApiClient
import it.norbero.data.storage.Preferences
import it.norbero.widget.categories.CategoriesDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AllNewsTest {

    private fun openNewsTab(activity: MainActivity): RecyclerView {
        find<View>(activity, R.id.navigation_news).performClick()
        // Waits for the inner graph to reach the list and for the first article row to be laid
        // out, so callers can read rows at once.
        idleUntil { innerLabel(activity) == "all news" }
        return find<RecyclerView>(activity, R.id.rvAllNews).also { list ->
            idleUntil { descendants(list).any { it is AllNewsArticleView } }
        }
    }

    /**
     * The fragment sits under two navigation hosts: the main container's inner host, whose primary
     * navigation fragment is the list.
     */
    private fun newsFragment(activity: MainActivity) = activity.mainContainer!!.childFragmentManager
        .findFragmentById(R.id.innerNavFragment)!!.childFragmentManager.primaryNavigationFragment as AllNewsFragment

    /** The titles the server lists for a category (all without one) from the offset. */
    private fun titles(category: String?, offset: Int) = runBlocking {
        // Runs the request blocking on the test thread; a failed result, a null body or a null
        // title throws and fails the test.
        val call = if (category == null) TCCApiClient().getArticles(offset) else TCCApiClient().getArticlesByCategory(category, offset)
        (call.awaitResult() as Result.Ok).value!!.articles!!.map { it.title!! }
    }

    @Test
    fun theNewsTabListsTheNewestUnderDateHeadersAndLoadsPageTwoAtTheEnd() {
        val activity = launchToMain()
        val list = openNewsTab(activity)
        val firstPage = titles(null, 0)
        // The top of the list must show the today header together with the newest title.
        assertTrue(idleUntil { visibleTexts(list).containsAll(listOf(activity.getString(R.string.today), firstPage[0])) })
        val pageTwoFirst = titles(null, 20)[0]
        val presenter = newsFragment(activity).presenter
        // Scrolling to the last item on every poll keeps the presenter loading the next page until
        // it holds more than 20 articles; item 20 is then the first of page two.
        assertTrue(idleUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            presenter.articles.size > 20
        })
        assertEquals(pageTwoFirst, presenter.articles[20].title)
    }

    /** Opens the first article row on screen, comes back and returns the list's new view. */
    private fun openAnArticleAndComeBack(activity: MainActivity, list: RecyclerView): RecyclerView {
        descendants(list).first { it is AllNewsArticleView }.performClick()
        assertTrue(idleUntil { AppDriver.destinationLabel(activity) == "news detail" })
        activity.onBackPressed()
        return openNewsTab(activity)
    }

    @Test
    fun scrollingToTheEndListsEachArticleOnceAlsoAfterComingBackFromOne() {
        val activity = launchToMain()
        // Four requests of 20 yield 62 titles, so the last page is short.
        val all = (0 until 4).flatMap { titles(null, it * 20) }
        assertEquals(62, all.size)
        val list = openNewsTab(activity)
        val presenter = newsFragment(activity).presenter
        fun scrollToTheEnd(list: RecyclerView) {
            idleUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); presenter.articles.size >= all.size }
            // After all pages arrive, scrolling on for 600 ms gives any extra or repeated page
            // request time to land, which the equality check would then catch.
            idleUntil(600) { list.scrollToPosition(list.adapter!!.itemCount - 1); false }
            assertEquals(all, presenter.articles.map { it.title })
        }
        scrollToTheEnd(list)
        // Coming back from an article gives a new list view; scrolling it to the end must still
        // list each title exactly once.
        scrollToTheEnd(openAnArticleAndComeBack(activity, list))
    }

    @Test
    fun pullToRefreshReloadsPageOne() = withData({}) { server, data ->
        val activity = launchToMain(server.url())
        val list = openNewsTab(activity)
        val articles = data.resolve("articles.xml").toFile()
        // Prefixing every title on disk makes the refreshed page distinguishable from the first
        // load.
        articles.writeText(articles.readText().replace("<title>", "<title>Nuovo: "))
        val swipe = find<SwipeRefreshLayout>(activity, R.id.swipeLayout)
        pullToRefresh(swipe)
        assertTrue(idleUntil { !swipe.isRefreshing && visibleTexts(list).any { it.startsWith("Nuovo: ") } })
        // Refresh replaces the list with page one instead of appending, so exactly 20 articles
        // remain.
        assertEquals(20, newsFragment(activity).presenter.articles.size)
    }

    @Test
    fun returnToTopShowsOnceScrolledAndScrollsUp() {
        val activity = launchToMain()
        val list = openNewsTab(activity)
        val button = find<View>(activity, R.id.btnReturnTop)
        // After scrolling to position 15 the button must show; clicking it must bring item 0 back
        // to the top and hide the button again.
        list.scrollToPosition(15)
        assertTrue(idleUntil { button.isShown })
        button.performClick()
        assertTrue(idleUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 && !button.isShown })
    }

    @Test
    fun theFilterDialogPicksACategoryAndAllGoesBack() {
        val activity = launchToMain()
        val list = openNewsTab(activity)
        val fragment = newsFragment(activity)
        find<View>(activity, R.id.imgAllNewsFilter).performClick()
        fun dialogRows(): RecyclerView {
            // The dialog is looked up by tag on every call, since the filter is opened again
            // later.
            val dialog = fragment.childFragmentManager.findFragmentByTag("CategoriesDialog") as CategoriesDialog
            return dialog.binding!!.rvCategoriesDialog.also { idleUntil { it.childCount > 0 } }
        }
        val rows = dialogRows()
        val names = visibleTexts(rows)
        assertEquals(activity.getString(R.string.categories_dialog_all), names[0])
        assertTrue(names.containsAll(listOf("Prime", "Focus")))
        // One row per saved category, plus the leading all row.
        assertEquals(Preferences.getCategories().size + 1, rows.adapter!!.itemCount)
        fun pick(rows: RecyclerView, name: String) =
            rows.findContainingItemView(descendants(rows).first { it is TextView && it.text == name })!!.performClick()
        pick(rows, "Focus")
        // The titles the server lists for category 38 are what the list must show after picking
        // Focus.
        val focus = titles("38", 0)
        assertTrue(idleUntil { "Focus" in visibleTexts(find(activity, R.id.txtTitle)) && descendants(list).any { it is AllNewsArticleView } && focus[0] in visibleTexts(list) })
        // Back from an article, the title and the list still follow Focus, under their date headers.
        val kept = openAnArticleAndComeBack(activity, list)
        assertEquals("Focus", find<TextView>(activity, R.id.txtTitle).text.toString())
        // An equal decoration count shows the rebuilt list has neither gained nor lost
        // decorations.
        assertEquals(list.itemDecorationCount, kept.itemDecorationCount)
        assertTrue(descendants(kept).filterIsInstance<AllNewsArticleView>().all { view -> visibleTexts(view).any { it in focus } })
        find<View>(activity, R.id.imgAllNewsFilter).performClick()
        pick(dialogRows(), activity.getString(R.string.categories_dialog_all))
        val all = titles(null, 0)
        // Picking all reloads page one without a category and clears currentCategoryId.
        assertTrue(idleUntil { fragment.presenter.articles.map { it.title } == all })
        assertEquals(activity.getString(R.string.all_news_title), find<TextView>(activity, R.id.txtTitle).text.toString())
        assertEquals(null, fragment.currentCategoryId)
    }

    @Test
    fun withTheServerDownTheListShowsTheErrorToastAndStaysUsable() {
        // Port 1 is closed, so every request fails; the toast's custom message view must show the
        // generic error, and the bottom bar must still switch to home.
        val activity = launchToMain(AppDriver.SERVER_DOWN)
        find<View>(activity, R.id.navigation_news).performClick()
        assertTrue(idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.txtToastErrorMessage)?.text == activity.getString(R.string.generic_error) })
        find<View>(activity, R.id.navigation_home).performClick()
        assertTrue(idleUntil { innerLabel(activity) == "home" })
    }

    @Test
    fun dateHeadersOpenEachNewDayInTheListsOrder() {
        // The controller is built on its own, with an empty callback and no fragment.
        val controller = AllNewsController { }
        fun dated(id: String, date: String) = Article(id = id, date = date, title = id, section = "Focus")
        controller.setArticles(mutableListOf(
            dated("1", "2026-12-10T18:00:00"), dated("2", "2026-12-10T09:00:00"),
            dated("3", "2026-12-09T23:00:00"), dated("4", "2026-12-10T08:00:00")
        ))
        // Idling the main looper lets the controller build its models, which the adapter then
        // holds.
        shadowOf(Looper.getMainLooper()).idle()
        val kinds = controller.adapter.copyOfModels.map { if (it is DateHeaderViewModel_) "H" else "A" }
        // Rows keep the given order, unsorted: a header opens at the first row, again when the
        // third row falls on the previous day, and again when the fourth returns to the first day.
        assertEquals(listOf("H", "A", "A", "H", "A", "H", "A"), kinds)
    }
}

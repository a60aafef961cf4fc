/*
 * Drives the home tab end to end against the test server: articles, dates, standings, image
 * loading in news rows, pull to refresh, and navigation from an article, a focus show-more tile
 * and the standings card. homeList waits until a news or cover row has been laid out, which marks
 * the list as loaded. scrollToFirst scrolls to the first view of a type and returns it. withData
 * gives a test its own editable copy of the server data, used here to change titles between loads.
 */
package it.norbero.app

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.norbero.app.AppDriver.descendants
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.scrollToFirst
import it.norbero.app.AppDriver.visibleTexts
import it.norbero.app.AppDriver.withData
import it.norbero.app.AppDriver.pullToRefresh
import it.norbero.app.home.cover.HomeCoverArticleView
import it.norbero.app.home.focus.HomeFocusShowMoreView
import it.norbero.app.home.focus.HomeFocusView
import it.norbero.app.home.news.OtherNewsView
import it.norbero.app.home.ranking.HomeStandingView
import it.norbero.data.models.Article
import it.norbero.data.models.Standing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun homeList(activity: MainActivity) = find<RecyclerView>(activity, R.id.rvHome).also { list ->
        idleUntil { descendants(list).any { it is OtherNewsView || it is HomeCoverArticleView } }
    }

    @Test
    fun homeShowsTheServersArticlesDatesAndStandings() {
        val activity = launchToMain()
        val list = homeList(activity)
        // Articles dated today show the "OGGI ALLE " prefix.
        assertTrue(visibleTexts(list).any { it.startsWith("OGGI ALLE ") })
        val standing = scrollToFirst(list, HomeStandingView::class.java)
        val rows = visibleTexts(standing)
        assertTrue(rows.contains("Inter"))
        // Three rows carry the º sign, one per row of the three-row standings window.
        assertEquals(3, rows.count { it.endsWith("º") })
        // A row bound to no image while its image still loads keeps no image. Loads wait until both rows are
        // bound: a load done before the second row binds would hand it the image at once, with no placeholder.
        val (cleared, loaded) = List(2) { OtherNewsView(activity) }
        val image = { view: OtherNewsView -> view.findViewById<ImageView>(R.id.imgOtherNews).drawable }
        // Pausing Glide's requests keeps both loads pending until both rows are bound.
        GlideApp.with(activity).pauseRequests()
        "${AppDriver.server.url()}images/club.png?pending".let { cleared.setImageUrl(it); loaded.setImageUrl(it) }
        // The first row's image is cleared while its load is still pending.
        cleared.setImageUrl(null)
        // Snapshot of the waiting row's drawable, compared by identity after the resume.
        val placeholder = image(loaded)
        GlideApp.with(activity).resumeRequests()
        assertTrue(idleUntil { image(loaded) !== placeholder })
        // The cleared row must end with no drawable, not with the late image.
        assertNull(image(cleared))
    }

    @Test
    fun pullToRefreshLoadsAgain() = withData({}) { server, data ->
        val activity = launchToMain(server.url())
        val list = homeList(activity)
        val articles = data.resolve("articles.xml").toFile()
        // Every title in the copy gets the prefix, so any refreshed row shows it.
        articles.writeText(articles.readText().replace("<title>", "<title>Nuovo: "))
        val swipe = find<SwipeRefreshLayout>(activity, R.id.swipeLayout)
        pullToRefresh(swipe)
        // Needs both the spinner off and the new titles shown.
        assertTrue(idleUntil { !swipe.isRefreshing && visibleTexts(list).any { it.startsWith("Nuovo: ") } })
    }

    @Test
    fun anArticleOpensNewsDetailWithItsIdAndList() {
        val activity = launchToMain()
        val row = scrollToFirst(homeList(activity), OtherNewsView::class.java)
        // The date text contains " ALLE ", so skipping it leaves the title as the first text.
        val title = visibleTexts(row).first { !it.contains(" ALLE ") }
        row.performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "news detail" })
        // The navigation arguments carry the article id and the whole list; the clicked title must
        // belong to the list entry with that id.
        val arguments = activity.mainHostFragment!!.currentBackStackEntry!!.arguments!!
        @Suppress("DEPRECATION")
        val list = arguments.getParcelableArray("articlesList")!!.map { it as Article }
        assertEquals(title, list.first { it.id == arguments.getString("articleId") }.title)
    }

    @Test
    fun showMoreSwitchesToTheNewsTabWithThatCategory() {
        val activity = launchToMain()
        val focus = scrollToFirst(homeList(activity), HomeFocusView::class.java)
        val grid = descendants(focus).first { it is RecyclerView } as RecyclerView
        // The show-more tile is the grid's last item, so the grid is scrolled there first.
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        idleUntil { descendants(grid).any { it is HomeFocusShowMoreView } }
        descendants(grid).first { it is HomeFocusShowMoreView }.performClick()
        assertTrue(idleUntil { innerLabel(activity) == "all news" })
        val nested = activity.mainContainer!!.childFragmentManager.findFragmentById(R.id.innerNavFragment)!!
        // The nested news fragment receives the category id from the tile, and the bottom bar
        // switches to the news item.
        assertEquals("38", nested.childFragmentManager.primaryNavigationFragment!!.arguments!!.getString("categoryId"))
        assertEquals(R.id.navigation_news, find<com.google.android.material.bottomnavigation.BottomNavigationView>(activity, R.id.bottomNavigation).selectedItemId)
        // With the news tab already selected, another category is still shown.
        activity.mainContainer!!.goToAllNews("40")
        assertTrue(idleUntil { nested.childFragmentManager.primaryNavigationFragment?.arguments?.getString("categoryId") == "40" })
    }

    @Test
    fun showAllOpensStandingsWithTheTable() {
        val activity = launchToMain()
        val card = scrollToFirst(homeList(activity), HomeStandingView::class.java)
        descendants(card).first { it is TextView && it.id == R.id.txtRankingShowAll }.performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "standings" })
        @Suppress("DEPRECATION")
        val table = activity.mainHostFragment!!.currentBackStackEntry!!.arguments!!.getParcelableArray("standings")!!
        // The standings screen receives the full 20-row table, with exactly one row marked as the
        // club.
        assertEquals(20, table.size)
        assertTrue(table.map { it as Standing }.single { it.me }.team.name == "Inter")
        assertEquals(20, find<RecyclerView>(activity, R.id.rvStandings).adapter!!.itemCount)
        // The close button must be shown before it is clicked; closing returns to the main
        // container on the home tab.
        find<View>(activity, R.id.imgClose).apply { assertTrue(isShown) }.performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "main container" && innerLabel(activity) == "home" })
    }
}

/*
 * Tests HomeContract.Presenter rules without the UI: load sets both server URL properties,
 * attaches a RecordingView, calls loadHome and waits until loading is off and lists have arrived.
 * clubWindow rewrites the club's row in standing.tsv (the line starting with 1) to the given won,
 * draw and lost counts, then returns the standings window the presenter sends. A presenter and
 * view can be passed in, so a second load builds on the first.
 */
package it.norbero.app

import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.home.HomeContract
import it.norbero.data.models.Article
import it.norbero.data.models.Standing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    private class Lists(val prime: List<Article>, val cover: List<Article>, val focus: List<Article>, val other: List<Article>, val standings: List<Standing>?)

    private class RecordingView : HomeContract.View {
        var lists: Lists? = null
        /**
         * Refresh and shimmer both write this flag, so a load counts as finished only once
         * whichever was used turns off.
         */
        var loading = false
        override fun updateLists(primeArticles: List<Article>, coverArticles: List<Article>, focusArticles: List<Article>, otherNewsArticles: List<Article>, standingList: List<Standing>?, shouldShowSmallBanner: Boolean, shouldShowBigBanner: Boolean) {
            lists = Lists(primeArticles, coverArticles, focusArticles, otherNewsArticles, standingList)
        }
        override fun setIsRefreshing(isRefreshing: Boolean) { loading = isRefreshing }
        override fun showShimmering(isShimmering: Boolean) { loading = isShimmering }
        override fun showRanking(standingList: List<Standing>) {}
        override fun showError(message: String?, messageId: Int?) {}
    }

    private fun load(url: String, presenter: HomeContract.Presenter = HomeContract.Presenter(), view: RecordingView = RecordingView(), refreshing: Boolean = false): Lists {
        System.setProperty("norbero.tcc.url", url)
        System.setProperty("norbero.sport.url", url)
        presenter.attachView(view)
        presenter.loadHome(refreshing)
        assertTrue(idleUntil { !view.loading && view.lists != null })
        return view.lists!!
    }

    /** The club's standing row set to won, draw, lost. */
    private fun clubWindow(won: Int, draw: Int, lost: Int): List<Standing> = AppDriver.withData({ data ->
        val table = data.resolve("standing.tsv").toFile()
        // (?m) makes ^ and $ match per line, so only the row starting with 1 and a tab is
        // replaced, with its columns after the first cut to three.
        table.writeText(table.readText().replace(Regex("(?m)^1\t.*$"), "1\t$won\t$draw\t$lost"))
    }) { server, _ -> load(server.url()).standings!! }

    @Test
    fun theStandingsWindowIsThreeRowsAroundTheClub() {
        // 17 wins puts the club first: the window is the top three rows with the club as the
        // first.
        assertEquals(listOf("1", "2", "3"), clubWindow(17, 0, 0).map { it.position })
        assertTrue(clubWindow(17, 0, 0)[0].me)
        // 17 losses puts it last: the bottom three rows with the club as the third.
        val bottom = clubWindow(0, 0, 17)
        assertEquals(listOf("18", "19", "20"), bottom.map { it.position })
        assertTrue(bottom[2].me)
        // In the unedited data the club sits mid-table, so it is the middle row of three
        // consecutive positions.
        val middle = load(AppDriver.server.url()).standings!!
        assertTrue(middle[1].me)
        assertEquals(middle[0].position.toInt() + 2, middle[2].position.toInt())
    }

    @Test
    fun otherNewsLeavesOutTheArticlesShownAbove() {
        val lists = load(AppDriver.server.url())
        val above = (lists.prime + lists.cover + lists.focus).map { it.id }.toSet()
        // The list is not empty, shares no id with the three lists above, and stays under 20.
        assertTrue(lists.other.isNotEmpty() && lists.other.none { it.id in above })
        assertTrue(lists.other.size < 20)
    }

    @Test
    fun aFailedLoadKeepsThePreviousLists() {
        val presenter = HomeContract.Presenter()
        val view = RecordingView()
        val before = load(AppDriver.server.url(), presenter, view)
        // lists is already set from the first load, so this wait ends once loading turns off, and
        // the result is whatever the view last received.
        val after = load(AppDriver.SERVER_DOWN, presenter, view, refreshing = true)
        assertEquals(before.other.map { it.id }, after.other.map { it.id })
        assertEquals(before.cover.map { it.id }, after.cover.map { it.id })
        assertEquals(before.standings, after.standings)
    }
}

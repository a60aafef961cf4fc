/*
 * Checks the standings screen opened from the menu, its error path with the server down, and how
 * StandingsController picks the club's row. The UI tests wait on the RecyclerView's adapter count
 * before reading rows. highlighted() builds the controller's models directly and binds each
 * InterStandingViewModel_ to a fresh view to read its team name, so row choice is tested without a
 * screen. The last test fetches the table through StandingsContract's presenter, then feeds
 * altered copies of it to highlighted().
 */
package it.norbero.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.norbero.app.AppDriver.descendants
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.openMenuSection
import it.norbero.app.AppDriver.scrollToFirst
import it.norbero.app.AppDriver.visibleTexts
import it.norbero.app.standing.InterStandingView
import it.norbero.app.standing.InterStandingViewModel_
import it.norbero.app.standing.StandingsContract
import it.norbero.app.standing.StandingsController
import it.norbero.data.models.Standing
import it.norbero.widget.PlaceholderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StandingsTest {

    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtToastErrorMessage).text.toString()

    @Test
    fun theMenusStandingsShowTheTableWithTheClubHighlightedAndTheTitleWhole() {
        val activity = launchToMain()
        openMenuSection(activity, "standings")
        assertTrue(idleUntil { innerLabel(activity) == "standings" })
        val list = find<RecyclerView>(activity, R.id.rvStandings)
        // The full league table has 20 rows.
        assertTrue(idleUntil { list.adapter!!.itemCount == 20 })
        // scrollToFirst brings the first InterStandingView into view, and its name view must hold
        // the club.
        assertEquals("Inter", scrollToFirst(list, InterStandingView::class.java).findViewById<TextView>(R.id.txtInterRankingName).text)
        assertEquals(View.GONE, find<View>(activity, R.id.imgClose).visibility)
        val title = find<TextView>(activity, R.id.txtStandingTitle)
        assertEquals("Classifica", visibleTexts(title).single())
        // The title is laid out whole: below the top edge and ending above the league label.
        assertTrue(title.top > 0 && title.bottom <= find<View>(activity, R.id.txtStandingSeriaA).top)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun withTheServerDownStandingsShowTheErrorToastAndTheCalendarItsPlaceholders() {
        val activity = launchToMain(AppDriver.SERVER_DOWN)
        // Earlier toasts are cleared so the one read afterwards is the standings error.
        ShadowToast.reset()
        openMenuSection(activity, "standings")
        assertTrue(idleUntil { innerLabel(activity) == "standings" && ShadowToast.getLatestToast() != null })
        assertEquals(activity.getString(R.string.generic_error), toastText())
        assertEquals(0, find<RecyclerView>(activity, R.id.rvStandings).adapter!!.itemCount)
        openMenuSection(activity, "calendar")
        assertTrue(idleUntil { innerLabel(activity) == "calendar" })
        // A fixed second lets the calendar settle; with no data it shows 6 items, among them
        // placeholders.
        idleUntil(1000) { false }
        val list = find<RecyclerView>(activity, R.id.rvCalendar)
        assertEquals(6, list.adapter!!.itemCount)
        assertTrue(descendants(list).any { it is PlaceholderView })
    }

    /** The team names of the rows the controller builds as the club's own row. */
    private fun highlighted(standings: List<Standing>): List<String> {
        val controller = StandingsController(standings)
        controller.requestModelBuild()
        // Waits until the adapter holds one model per standing, so the build has finished.
        assertTrue(idleUntil { controller.adapter.itemCount == standings.size })
        // Only InterStandingViewModel_ models mark the club's row; each is bound to a new
        // InterStandingView to read its name.
        return controller.adapter.copyOfModels.filterIsInstance<InterStandingViewModel_>().map { model ->
            InterStandingView(AppDriver.app).also { model.bind(it) }.findViewById<TextView>(R.id.txtInterRankingName).text.toString()
        }
    }

    @Test
    fun theRowFlaggedMeIsTheHighlightedOne() {
        // Points the presenter's client at the test server through its base URL property.
        System.setProperty("norbero.sport.url", AppDriver.server.url())
        // The presenter holds its view weakly: the wait reads the view, so it stays reachable.
        val view = object : StandingsContract.View {
            var table: List<Standing>? = null
            override fun showStanding(standings: List<Standing>) { table = standings }
            override fun showError(message: String?, messageId: Int?) {}
        }
        StandingsContract.Presenter().apply { attachView(view); loadStandings() }
        assertTrue(idleUntil { view.table != null })
        val standings = view.table!!
        assertEquals(listOf("Inter"), highlighted(standings))
        // Only the row that is the same object as the fifth one is flagged, so exactly one row is
        // marked and the highlight moves to that team.
        assertEquals(listOf(standings[4].team.name), highlighted(standings.map { it.copy(me = it === standings[4]) }))
        // With no row flagged, no row is highlighted.
        assertEquals(emptyList<String>(), highlighted(standings.map { it.copy(me = false) }))
    }
}

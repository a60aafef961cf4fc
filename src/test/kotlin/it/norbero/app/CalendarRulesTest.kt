/*
 * Checks the calendar presenter and list controller against edited copies of the fixture data.
 * load points the sport URL property at a server, runs loadCalendar on a fresh presenter and waits
 * for showCalendar. season copies the data, rewrites every non-comment row of fixtures.tsv through
 * an edit lambda, and loads from a server over that copy. As the tests use them, column index 2 is
 * a day offset (positive ahead, negative past, 0 today) and indexes 6 and 7 hold the goals.
 */
package it.norbero.app

import android.view.View
import android.widget.TextView
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.home.calendar.CalendarContract
import it.norbero.app.home.calendar.CalendarController
import it.norbero.app.home.calendar.MatchView
import it.norbero.app.home.calendar.MatchViewModel_
import it.norbero.data.models.Match
import java.text.SimpleDateFormat
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarRulesTest {

    /** The matches and start position the presenter hands to the view. */
    private fun load(url: String): Pair<List<Match>, Int> {
        // Set before the presenter is built, so its request goes to url.
        System.setProperty("norbero.sport.url", url)
        // The presenter holds its view weakly: the wait reads the view, so it stays reachable.
        val view = object : CalendarContract.View {
            var shown: Pair<List<Match>, Int>? = null
            // A null match list is stored as empty, so the wait below can tell a shown calendar
            // from none yet.
            override fun showCalendar(matches: List<Match>?, position: Int) { shown = matches.orEmpty() to position }
            override fun showError() {}
            override fun showError(message: String?, messageId: Int?) {}
        }
        // The presenter is not kept here; only the view is held.
        CalendarContract.Presenter().apply { attachView(view); loadCalendar() }
        assertTrue(idleUntil { view.shown != null })
        return view.shown!!
    }

    /** The season from a copy of stubs/data with each fixture row (its columns) edited. */
    private fun season(edit: (MutableList<String>) -> Unit): Pair<List<Match>, Int> = AppDriver.withData({ data ->
        val file = data.resolve("fixtures.tsv").toFile()
        // Comment lines pass through untouched; joinToString adds no trailing newline to the
        // rewritten file.
        file.writeText(file.readLines().joinToString("\n") { line ->
            if (line.startsWith("#")) line else line.split("\t").toMutableList().also(edit).joinToString("\t")
        })
    }) { server, _ -> load(server.url()) }

    @Test
    fun theStartPositionIsTheLastPlayedMatch() {
        // Every offset made positive and at least 1, so no match is played and the position is 0.
        assertEquals(0, season { it[2] = "${abs(it[2].toInt()) + 1}" }.second)
        val (matches, position) = load(AppDriver.server.url())
        // With the unedited data 17 matches are played, so the position is index 16, the last
        // finished match, and index 17 is not started.
        assertEquals(16, position)
        assertEquals(listOf("FT", "NS"), listOf(matches[16].status, matches[17].status))
        // Every offset made negative and at least 1, and rows with an empty score get 1-1, so all
        // 38 are played and the position is the last index, 37.
        val all = season { it[2] = "${-abs(it[2].toInt()) - 1}"; if (it[6].isEmpty()) { it[6] = "1"; it[7] = "1" } }
        assertEquals(37, all.second)
        assertEquals(38, all.first.size)
    }

    @Test
    fun liveAndFinishedRowsShowDateAndScoreScheduledOnesDateAndTime() {
        // The 18th match is played today: LIVE.
        val matches = season { if (it[0] == "9018") { it[2] = "0"; it[6] = "1"; it[7] = "1" } }.first
        val controller = CalendarController(matches)
        // requestModelBuild builds asynchronously, so the test waits on the adapter count.
        controller.requestModelBuild()
        assertTrue(idleUntil { controller.adapter.itemCount == matches.size })
        // Binds each built model into a fresh MatchView, so rows can be read without a
        // RecyclerView.
        val rows = controller.adapter.copyOfModels.map { model -> MatchView(AppDriver.app).also { (model as MatchViewModel_).bind(it) } }
        // A hidden TextView reads as null, so the asserts tell hidden apart from empty.
        fun text(row: MatchView, id: Int) = row.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }
        fun live(row: MatchView) = row.findViewById<View>(R.id.imgLive).visibility == View.VISIBLE

        assertEquals(listOf("FT", "LIVE", "NS"), matches.subList(16, 19).map { it.status })
        assertEquals(listOf(matches[16].date, "2 - 3", false), listOf(text(rows[16], R.id.txtDate), text(rows[16], R.id.txtScore), live(rows[16])))
        assertEquals(listOf(matches[17].date, "1 - 1", true), listOf(text(rows[17], R.id.txtDate), text(rows[17], R.id.txtScore), live(rows[17])))
        // The scheduled date is reformatted from yyyy-MM-dd to the long day form in the default
        // locale, which is how the row is expected to show it.
        val day = SimpleDateFormat("dd MMMM yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(matches[18].date)!!)
        assertEquals(listOf("$day\nalle 18:00", null, false), listOf(text(rows[18], R.id.txtDate), text(rows[18], R.id.txtScore), live(rows[18])))
    }
}

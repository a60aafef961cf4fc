/*
 * Drives the app from the main screen into the calendar menu section and reads the rows the
 * RecyclerView lays out, using the unedited server data. The list is expected to open on the next
 * unplayed match, so that row is checked first, then the list is scrolled back to the first match.
 */
package it.norbero.app

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.openMenuSection
import it.norbero.app.AppDriver.visibleTexts
import it.norbero.app.home.calendar.MatchView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Test
    fun theMenusCalendarShowsPastScoresAndFutureDatesFromTheNextMatch() {
        val activity = launchToMain()
        openMenuSection(activity, "calendar")
        assertTrue(idleUntil { innerLabel(activity) == "calendar" })
        val list = find<RecyclerView>(activity, R.id.rvCalendar)
        val manager = list.layoutManager as LinearLayoutManager
        // 17 of the 38 matches are played: the list shows the 18th, Aquila Forte - Inter in 3 days.
        assertTrue(idleUntil { list.adapter!!.itemCount == 38 && manager.findViewByPosition(17) is MatchView })
        val next = visibleTexts(manager.findViewByPosition(17)!!)
        assertTrue(next.toString(), next.containsAll(listOf("Serie A", "Aquila Forte", "Inter")))
        // A scheduled row shows the long date and the kick-off time on two lines, and no score.
        assertTrue(next.toString(), next.any { Regex("\\d\\d \\S+ \\d{4}\nalle 20:45").matches(it) })
        assertTrue(next.none { it.contains(" - ") })
        list.scrollToPosition(0)
        // scrollToPosition takes effect only at the next layout, hence the wait on position 0.
        assertTrue(idleUntil { manager.findViewByPosition(0) != null })
        val first = visibleTexts(manager.findViewByPosition(0)!!)
        assertTrue(first.toString(), first.containsAll(listOf("Inter", "Atletico Borgo", "4 - 2")))
        // A played row shows the raw yyyy-MM-dd date along with its score.
        assertTrue(first.toString(), first.any { Regex("\\d{4}-\\d\\d-\\d\\d").matches(it) })
    }
}

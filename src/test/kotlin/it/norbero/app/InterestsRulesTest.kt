/*
 * Checks the interests presenter's rules and the pausable countdown timer without going through
 * the screens. A RecordingView attached to a single presenter keeps only the ids and start index
 * from the last stories it received. Each test sets up Preferences, calls the presenter and
 * compares that pair. Times are built relative to now with minutesAgo. The timer test moves the
 * paused main looper's clock forward with idle instead of sleeping.
 */
package it.norbero.app

import android.os.Looper
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.interest.InterestsContract
import it.norbero.data.models.Article
import it.norbero.data.models.TCCCategoryResponse
import it.norbero.data.network.Result
import it.norbero.data.storage.Preferences
import it.norbero.ext.toString
import it.norbero.widget.CountDownTimerPausable
import java.time.Duration
import java.util.Date
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterestsRulesTest {

    /**
     * Keeps only the most recent updateStories call. showError does nothing, so a failed load
     * leaves stories as it was.
     */
    private class RecordingView : InterestsContract.View {
        var stories: Pair<List<String?>, Int>? = null
        override fun updateStories(parsedArticles: List<Article>, toShowIndex: Int) {
            stories = parsedArticles.map { it.id } to toShowIndex
        }
        override fun showError(message: String?, messageId: Int?) {}
    }

    private val view = RecordingView()
    /**
     * JUnit builds a new test instance for every test method, so each test starts with a fresh
     * view and a presenter already attached to it.
     */
    private val presenter = InterestsContract.Presenter().also { it.attachView(view) }

    /**
     * For example, minutesAgo(25 * 60) gives a Date 90,000,000 ms before now.
     */
    private fun minutesAgo(minutes: Long) = Date(System.currentTimeMillis() - minutes * 60_000)

    /**
     * Runs everything on the main looper that falls due within the given number of milliseconds of
     * simulated time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun latestArticlesKeepTheLastDayAndUndatedOnes() {
        // Dates are formatted to the second with the pattern shown, so the presenter has to parse
        // them back from this text.
        fun dated(id: String, minutes: Long) = Article(id = id, date = minutesAgo(minutes).toString("yyyy-MM-dd'T'HH:mm:ss"))
        // The response carries no body and is only there because Result.Ok needs one next to the
        // parsed TCCCategoryResponse.
        val response = Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        // Articles 60 and 23 * 60 minutes old fall within the last day and 25 * 60 does not. The
        // article with no date is listed between them to check that it is kept.
        val articles = listOf(dated("hour", 60), dated("old", 25 * 60), Article(id = "undated"), dated("almostDay", 23 * 60))
        val kept = presenter.getLatestArticles(Result.Ok(TCCCategoryResponse(articles), response))
        // Only "old" is dropped, and the survivors keep their input order.
        assertEquals(listOf("hour", "undated", "almostDay"), kept.map { it.id })
    }

    @Test
    fun viewedArticlesGoFirstAndTheStartIsTheFirstUnviewed() {
        val articles = listOf("a", "b", "c", "d").map { Article(id = it) }
        // With nothing viewed, the order is unchanged and the stories start at 0.
        presenter.filterArticlesAndNotifyView(articles)
        assertEquals(listOf("a", "b", "c", "d") to 0, view.stories)
        Preferences.saveViewedArticle("b")
        Preferences.saveViewedArticle("d")
        presenter.filterArticlesAndNotifyView(articles)
        // The viewed articles b and d move to the front in their original order, followed by a and
        // c. The start index is 2, the first unviewed position.
        assertEquals(listOf("b", "d", "a", "c") to 2, view.stories)
        Preferences.saveViewedArticle("a")
        Preferences.saveViewedArticle("c")
        presenter.filterArticlesAndNotifyView(articles)
        // Once all four are viewed, the original order comes back and the start returns to 0.
        assertEquals(listOf("a", "b", "c", "d") to 0, view.stories)
    }

    @Test
    fun theSavedStoriesServeForFiveMinutesThenTheyAreSynced() {
        System.setProperty("norbero.tcc.url", AppDriver.server.url())
        Preferences.savePreferredCategories(listOf("38"))
        Preferences.saveSyncedInterests(mutableListOf(Article(id = "saved")))
        // Four minutes is under five, so the saved story is expected right after setupInterests
        // with no idling in between.
        Preferences.saveLastInterestSync(minutesAgo(4))
        presenter.setupInterests()
        assertEquals(listOf("saved") to 0, view.stories)
        // Six minutes is past five, so this call syncs from the server set above.
        Preferences.saveLastInterestSync(minutesAgo(6))
        // Clearing stories lets idleUntil detect the new delivery.
        view.stories = null
        presenter.setupInterests()
        assertTrue(idleUntil { view.stories != null })
        // The synced result is non-empty and no longer contains "saved", so it replaced the cache.
        assertTrue(view.stories!!.first.isNotEmpty() && "saved" !in view.stories!!.first)
    }

    @Test
    fun thePausableTimerResumesWithTheTimeLeftAndRestartsAfterCancel() {
        var finished = 0
        // The countdown lasts 1000 ms with ticks every 100 ms.
        val timer = object : CountDownTimerPausable(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() { finished++ }
        }
        timer.start()
        idle(400)
        timer.pause()
        // A 2000 ms pause is longer than the whole countdown, so finishing here would mean the
        // pause did not hold.
        idle(2000)
        assertEquals(0, finished)
        timer.start()
        // After 400 of 1000 ms, 600 ms are left. At 500 ms the timer has not finished, and by 800
        // ms it has.
        idle(500)
        assertEquals(0, finished)
        idle(300)
        assertEquals(1, finished)

        // cancel followed by start restarts the full 1000 ms, so 800 ms is not enough and 1100 ms
        // is.
        timer.start()
        idle(400)
        timer.cancel()
        timer.start()
        idle(800)
        assertEquals(1, finished)
        idle(300)
        assertEquals(2, finished)
    }
}

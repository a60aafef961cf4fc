/*
 * Runs end-to-end tests of the interests stories inside the main container. openStories waits
 * until a sync has been recorded, returns to the home tab and taps the interests button. It then
 * waits for either the stories or the empty view and digs the InterestsFragment out of the two
 * nested navigation hosts. Tests steer the stories with clicks, synthetic touches and simulated
 * time from idle, and read the visible title from the TextSwitcher. withData provides an editable
 * copy of the stub data with its own server, so tests can change article titles and ages between
 * opens.
 */
package it.norbero.app

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.withData
import it.norbero.app.interest.InterestsFragment
import it.norbero.data.storage.Preferences
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InterestsTest {

    /** Opens the stories from the interests button once the main container has synced. */
    private fun openStories(activity: MainActivity): InterestsFragment {
        idleUntil { Preferences.getLastInterestsSync() != null }
        // Starting from the home tab means openStories can be called again while the stories are
        // already showing, as the cache test does.
        find<View>(activity, R.id.navigation_home).performClick()
        find<FloatingActionButton>(activity, R.id.fab).performClick()
        assertTrue(idleUntil { innerLabel(activity) == "interests" && (find<View>(activity, R.id.clInterests).isShown || find<View>(activity, R.id.llEmptyView).isShown) })
        // The main container's inner navigation host holds the stories as its primary navigation
        // fragment.
        val host = activity.mainContainer!!.childFragmentManager.findFragmentById(R.id.innerNavFragment)!!
        return host.childFragmentManager.primaryNavigationFragment as InterestsFragment
    }

    /**
     * The title is always read from the TextSwitcher's second child.
     */
    private fun title(activity: MainActivity) = (find<TextSwitcher>(activity, R.id.txtArticleTitle).getChildAt(1) as TextView).text.toString()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun touch(view: View, action: Int, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, and the meta state is 0. The default coordinates
        // are the view's centre.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun storiesStartAtTheFirstUnviewedWithAVisibleBarPerArticleAndTitle() {
        val activity = launchToMain()
        idleUntil { Preferences.getLastInterestsSync() != null }
        val synced = Preferences.getSyncedInterestsArticles()
        // The stub data syncs to exactly three articles.
        assertEquals(3, synced.size)
        // Marking the second article viewed moves it to the front, giving the order synced[1],
        // synced[0], synced[2]. The stories then start at index 1, which shows synced[0]'s title.
        Preferences.saveViewedArticle(synced[1].id!!)
        val stories = openStories(activity)
        assertEquals(1, stories.currentIndex)
        assertEquals(synced[0].title, title(activity))
        val bars = find<android.widget.LinearLayout>(activity, R.id.llProgress)
        assertEquals(3, bars.childCount)
        var backdrop: View = bars
        // Walks up the parents until a plain ColorDrawable background is found and takes it as the
        // dark backdrop.
        while (backdrop.background !is ColorDrawable) backdrop = backdrop.parent as View
        val dark = (backdrop.background as ColorDrawable).color
        for (i in 0 until bars.childCount) {
            val bar = bars.getChildAt(i) as ProgressBar
            assertTrue(bar.isShown && bar.width > 0)
            // The progress layer is a ClipDrawable over a GradientDrawable. Its colour must differ
            // from the backdrop so the fill can be seen.
            val fill = (bar.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress) as ClipDrawable
            assertNotEquals(dark, (fill.drawable as GradientDrawable).color!!.defaultColor)
        }
        assertNotEquals(dark, (find<TextSwitcher>(activity, R.id.txtArticleTitle).getChildAt(1) as TextView).currentTextColor)
    }

    @Test
    fun theTimerMovesOnAfterFiveSecondsAndALongPressPausesIt() {
        val activity = launchToMain()
        val stories = openStories(activity)
        assertEquals(0, stories.currentIndex)
        // 5100 ms passes the five-second story timer once, moving from 0 to 1.
        idle(5100)
        assertEquals(1, stories.currentIndex)
        idle(1000)
        val right = find<View>(activity, R.id.flRightArea)
        touch(right, MotionEvent.ACTION_DOWN)
        // Holding the right area for 6000 ms is longer than a story lasts, so the index staying at
        // 1 shows the press paused the timer.
        idle(6000)
        touch(right, MotionEvent.ACTION_UP)
        idle(100)
        assertEquals(1, stories.currentIndex)
        // About 1000 ms had already run before the press. The remaining time fits within the next
        // 4000 ms, which lands on index 2.
        idle(4000)
        assertEquals(2, stories.currentIndex)
    }

    @Test
    fun tapsMoveBackAndForwardAndTheEndStartsOver() {
        val activity = launchToMain()
        val stories = openStories(activity)
        val synced = Preferences.getSyncedInterestsArticles()
        val left = find<View>(activity, R.id.flLeftArea)
        val right = find<View>(activity, R.id.flRightArea)
        // A left tap on the first story stays at 0 and does not wrap backwards.
        left.performClick()
        assertEquals(0, stories.currentIndex)
        right.performClick()
        assertEquals(synced[1].title, title(activity))
        left.performClick()
        assertEquals(synced[0].title, title(activity))
        right.performClick()
        right.performClick()
        // From index 0, three right taps go to 1, then 2, then wrap back to 0.
        right.performClick()
        assertEquals(synced[0].title, title(activity))
        right.performClick()
        right.performClick()
        // Two taps reach the last story, and its timer running out wraps the stories back to 0.
        idle(5100)
        assertEquals(0, stories.currentIndex)
    }

    @Test
    fun viewArticleOpensTheDetailAndBackReturnsToTheStories() {
        val activity = launchToMain()
        val stories = openStories(activity)
        val article = Preferences.getSyncedInterestsArticles()[stories.currentIndex]
        find<Button>(activity, R.id.btnViewArticle).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "news detail" })
        assertEquals(article.id, activity.mainHostFragment!!.currentBackStackEntry!!.arguments!!.getString("articleId"))
        // Opening the detail marks that article as viewed.
        assertTrue(article.id in Preferences.getViewedArticles())
        activity.onBackPressed()
        assertTrue(idleUntil { destinationLabel(activity) == "main container" && innerLabel(activity) == "interests" && find<View>(activity, R.id.clInterests).isShown })
    }

    @Test
    fun aSecondOpenUsesTheCacheUntilFiveMinutesPassOrTheSelectorsContinue() = withData({}) { server, data ->
        val articles = data.resolve("articles.xml").toFile()
        val activity = launchToMain(server.url())
        openStories(activity)
        // Titles on the server change after the first open. A second open within five minutes must
        // still show the cached titles.
        articles.writeText(articles.readText().replace("<title>", "<title>Nuovo: "))
        openStories(activity)
        assertTrue(!title(activity).startsWith("Nuovo: "))
        // Moving the last sync six minutes back makes the next open fetch the changed titles.
        Preferences.saveLastInterestSync(Date(System.currentTimeMillis() - 6 * 60_000))
        openStories(activity)
        assertTrue(idleUntil { title(activity).startsWith("Nuovo: ") })

        articles.writeText(articles.readText().replace("<title>Nuovo: ", "<title>Terzo: "))
        find<View>(activity, R.id.navigation_menu).performClick()
        val menu = find<RecyclerView>(activity, R.id.rvMenu)
        idleUntil { menu.childCount > 2 }
        // The third menu entry leads to the interests selector.
        menu.getChildAt(2).performClick()
        assertTrue(idleUntil { innerLabel(activity) == "interests selector" })
        find<Button>(activity, R.id.btnContinue).performClick()
        // The toast uses a custom view, so its message is read from txtToastErrorMessage.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtToastErrorMessage).text.toString()
        assertEquals(activity.getString(R.string.interests_selector_update_message), toast)
        // Continuing from the selector syncs again even though less than five minutes have passed.
        assertTrue(idleUntil { Preferences.getSyncedInterestsArticles().firstOrNull()?.title?.startsWith("Terzo: ") == true })
        openStories(activity)
        assertTrue(title(activity).startsWith("Terzo: "))
    }

    @Test
    fun withNoArticleFromTheLastDayTheEmptyViewShows() = withData({ data ->
        val articles = data.resolve("articles.xml").toFile()
        // Every age attribute is set to the same value, so no article counts as from the last day
        // and the empty view is expected.
        articles.writeText(articles.readText().replace(Regex("age=\"\\d+\""), "age=\"1500\""))
    }) { server, _ ->
        val activity = launchToMain(server.url())
        openStories(activity)
        assertTrue(find<View>(activity, R.id.llEmptyView).isShown)
        val message = find<TextView>(activity, R.id.txtEmptyMessage).text as Spanned
        // The empty message carries exactly one colour span, and it covers the highlight string.
        val span = message.getSpans(0, message.length, ForegroundColorSpan::class.java).single()
        assertEquals(activity.getString(R.string.interests_empty_message_highlight), message.substring(message.getSpanStart(span), message.getSpanEnd(span)))
    }

    @Test
    fun theStripBelowTheInterestsButtonTakesNoTaps() {
        val activity = launchToMain()
        val item = find<View>(activity, R.id.navigation_interests)
        val at = IntArray(2).also { item.getLocationInWindow(it) }
        val fab = IntArray(2).also { find<View>(activity, R.id.fab).getLocationInWindow(it) }
        // This point is 2 px above the bottom of the interests item and, as the next line asserts,
        // below the button's bottom edge.
        val y = at[1] + item.height - 2f
        assertTrue(y > fab[1] + find<View>(activity, R.id.fab).height)
        // Touches go to the decor view so normal hit testing picks whatever lies under these
        // window coordinates.
        touch(activity.window.decorView, MotionEvent.ACTION_DOWN, at[0] + item.width / 2f, y)
        touch(activity.window.decorView, MotionEvent.ACTION_UP, at[0] + item.width / 2f, y)
        idleUntil(300) { false }
        // Home stays selected and the inner destination stays home, so the strip swallowed the
        // tap.
        assertEquals(R.id.navigation_home, find<BottomNavigationView>(activity, R.id.bottomNavigation).selectedItemId)
        assertEquals("home", innerLabel(activity))
    }
}

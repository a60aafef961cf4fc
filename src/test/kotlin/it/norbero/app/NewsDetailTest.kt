/*
 * Drives the news detail screen through the shared AppDriver helpers. Each test launches to the
 * main container and reaches the detail in one of two ways: by tapping a list row, or by
 * navigating with an article id and a list of ids. It waits with idleUntil before reading any
 * view. The small helpers all resolve views inside the fragment that is currently visible, so they
 * only work once the detail destination is showing. Prev and next are read together as a pair of
 * enabled flags.
 */
package it.norbero.app

import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import it.norbero.app.AppDriver.descendants
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.visibleFragment
import it.norbero.app.mainContainer.MainContainerFragmentDirections
import it.norbero.app.news.allnews.AllNewsArticleView
import it.norbero.data.models.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsDetailTest {

    /**
     * Resolves against the visible fragment's root on every call, so after next or back the lookup
     * follows whichever fragment replaced the old one; the !! throws if no fragment is visible.
     */
    private fun detailView(activity: MainActivity): View = visibleFragment(activity)!!.requireView()

    private fun <T : View> detail(activity: MainActivity, id: Int): T = detailView(activity).findViewById(id)

    private fun title(activity: MainActivity) = detail<TextView>(activity, R.id.txtTitle).text.toString()

    /** Opens the detail of the id over the list, as the lists do, and waits for its content. */
    private fun openDetail(activity: MainActivity, id: String, vararg list: String) {
        // Only the ids matter here: each list entry is an Article built from an id alone, and the
        // order given is the order that prev and next walk.
        activity.mainHostFragment!!.navigate(
            MainContainerFragmentDirections.actionMainToNewsDetail(id, list.map { Article(id = it) }.toTypedArray())
        )
        // The title being shown, not just the destination label, is the sign that the article's
        // content has arrived.
        assertTrue(idleUntil { destinationLabel(activity) == "news detail" && detail<View>(activity, R.id.txtTitle).isShown })
    }

    /**
     * First is prev, second is next; for example, the first article of a longer list gives (false,
     * true).
     */
    private fun prevNext(activity: MainActivity) =
        Pair(detail<View>(activity, R.id.btnPrev).isEnabled, detail<View>(activity, R.id.btnNext).isEnabled)

    @Test
    fun aTapOnAnArticleOpensItsDetailAndNextAndPreviousMoveThroughTheList() {
        val activity = launchToMain()
        find<View>(activity, R.id.navigation_news).performClick()
        idleUntil { innerLabel(activity) == "all news" }
        val list = find<RecyclerView>(activity, R.id.rvAllNews)
        idleUntil { descendants(list).any { it is AllNewsArticleView } }
        val row = descendants(list).first { it is AllNewsArticleView }
        // The row's title is picked by the text it begins with; that same string must then equal
        // the detail's title.
        val first = AppDriver.visibleTexts(row).first { it.startsWith("Vittoria") }
        row.performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "news detail" && detail<View>(activity, R.id.txtTitle).isShown })
        assertEquals(first, title(activity))
        // The body starts with the title, so the title appears in the body as well as in its own
        // view.
        assertTrue(detail<TextView>(activity, R.id.txtArticleBody).text.startsWith(first))
        assertEquals(Pair(false, true), prevNext(activity))
        detail<View>(activity, R.id.btnNext).performClick()
        // Waiting for a different title proves the next article was loaded rather than the same
        // one redrawn; a middle position then enables both buttons.
        assertTrue(idleUntil { detail<View>(activity, R.id.txtTitle).isShown && title(activity) != first })
        assertEquals(Pair(true, true), prevNext(activity))
        detail<View>(activity, R.id.btnPrev).performClick()
        assertTrue(idleUntil { detail<View>(activity, R.id.txtTitle).isShown && title(activity) == first })
    }

    @Test
    fun theLastArticleHasNoNextAndALoneArticleNeither() {
        val activity = launchToMain()
        // 1003 is the last of three ids, so only prev is enabled.
        openDetail(activity, "1003", "1001", "1002", "1003")
        assertEquals(Pair(true, false), prevNext(activity))
        // Back leaves the detail, so the next openDetail navigates from the main container again.
        activity.onBackPressed()
        openDetail(activity, "1001", "1001")
        assertEquals(Pair(false, false), prevNext(activity))
        // With a one-article list next is disabled, so the click changes nothing and the title
        // stays that of 1001.
        detail<View>(activity, R.id.btnNext).performClick()
        assertEquals("Vittoria in rimonta, il centrocampo trascina la squadra", title(activity))
    }

    @Test
    fun theBodyEndsWithTheArticlesLinks() {
        val activity = launchToMain()
        openDetail(activity, "1001")
        // The body is read as Spanned so that its URLSpans, the article's links appended at the
        // end, can be listed in order.
        val body = detail<TextView>(activity, R.id.txtArticleBody).text as Spanned
        val links = body.getSpans(0, body.length, URLSpan::class.java)
        assertEquals(listOf("https://articles.example/news/1000", "https://articles.example/tickets"), links.map { it.url })
        // trimEnd allows trailing whitespace or newlines after the last link's text.
        assertTrue(body.toString().trimEnd().endsWith("Biglietti"))
        activity.onBackPressed()
        openDetail(activity, "1002")
        val plain = detail<TextView>(activity, R.id.txtArticleBody).text as Spanned
        // Article 1002 has no links, so its body carries no URL spans at all.
        assertEquals(0, plain.getSpans(0, plain.length, URLSpan::class.java).size)
    }

    @Test
    fun shareSendsTheTitleAndLink() {
        val activity = launchToMain()
        openDetail(activity, "1001")
        detail<View>(activity, R.id.btnShare).performClick()
        // Share starts a chooser; the actual send intent is wrapped inside it as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        // The one-argument getParcelableExtra is deprecated; the warning is suppressed for this
        // single read.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(title(activity), send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The subject must match the title shown, and the text is the article's link built from
        // its id.
        assertEquals("https://articles.example/news/1001", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aVideoArticleShowsThePlayerInsteadOfTheAds() {
        val activity = launchToMain()
        openDetail(activity, "1005", "1005", "1017")
        // Article 1005 carries a video, so the player container shows and neither ad slot does.
        assertTrue(detail<View>(activity, R.id.flYoutubeFragment).isShown)
        assertFalse(detail<View>(activity, R.id.adViewTop).isShown || detail<View>(activity, R.id.adViewBottom).isShown)
        // The device reports its network and the player page's script reports itself ready; each article shown cues its video.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // single() also asserts that the player view holds exactly one WebView.
        val web = descendants(detail(activity, R.id.youtube_player_view)).filterIsInstance<WebView>().single()
        // The bridge can only be fetched once the player has registered it on the WebView, so the
        // test waits for it first.
        idleUntil { shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") != null }
        (shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).apply {
            sendYouTubeIFrameAPIReady()
            sendReady()
        }
        // Cueing shows up as the last javascript: URL loaded into the WebView; the prefix match
        // ignores any further arguments.
        assertTrue(idleUntil { shadowOf(web).lastLoadedUrl.orEmpty().startsWith("javascript:cueVideo('FzWABeMRn0U'") })
        detail<View>(activity, R.id.btnNext).performClick()
        // Next moves to 1017 inside the same detail, and the player cues the new video with no
        // second ready handshake.
        assertTrue(idleUntil { shadowOf(web).lastLoadedUrl.orEmpty().startsWith("javascript:cueVideo('omA5PSMgcjo'") })
        activity.onBackPressed()
        openDetail(activity, "1001")
        assertFalse(detail<View>(activity, R.id.flYoutubeFragment).isShown)
        // Checking visibility rather than isShown tests only the ad view's own flag, not whether
        // every ancestor is visible too.
        assertTrue(detail<View>(activity, R.id.adViewTop).visibility == View.VISIBLE)
    }

    @Test
    fun anUnknownArticleShowsTheErrorToastAndCloseStillGoesBack() {
        val activity = launchToMain()
        // 999999 matches no article and the list is empty, so loading fails.
        activity.mainHostFragment!!.navigate(MainContainerFragmentDirections.actionMainToNewsDetail("999999", arrayOf()))
        assertTrue(idleUntil { ShadowToast.getLatestToast() != null })
        // The toast uses a custom view; only that its error text is non-blank is checked, not its
        // wording.
        assertTrue(ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtToastErrorMessage).text.isNotBlank())
        // Close still works from the failed screen and leads back to the main container.
        detail<View>(activity, R.id.btnClose).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "main container" })
    }
}

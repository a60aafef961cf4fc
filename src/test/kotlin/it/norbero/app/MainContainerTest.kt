/*
 * Checks navigation in the main container. It covers the bottom tabs, the menu overlay and its
 * entries, the interests button with and without preferred categories, back handling, and opening
 * an article from a push intent. tab clicks a bottom navigation item and then lets the looper run
 * for up to 300 ms. menuOpen treats the menu as open while the opaque overlay is visible. All
 * tests start from launchToMain except the push test, which builds the activity itself from an
 * intent.
 */
package it.norbero.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import it.norbero.app.AppDriver.answerPermissions
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.data.storage.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainContainerTest {

    private fun tab(activity: MainActivity, item: Int) {
        find<View>(activity, item).performClick()
        // The condition never holds, so this only gives the click's transitions up to 300 ms to
        // run.
        idleUntil(300) { false }
    }

    private fun menuOpen(activity: MainActivity) = find<View>(activity, R.id.flOpaqueLayer).visibility == View.VISIBLE

    @Test
    fun bottomTabsSwitchBetweenHomeNewsAndMedia() {
        val activity = launchToMain()
        assertTrue(idleUntil { innerLabel(activity) == "home" })
        tab(activity, R.id.navigation_news)
        assertTrue(idleUntil { innerLabel(activity) == "all news" })
        tab(activity, R.id.navigation_media)
        assertTrue(idleUntil { innerLabel(activity) == "media" })
        tab(activity, R.id.navigation_home)
        assertTrue(idleUntil { innerLabel(activity) == "home" })
    }

    @Test
    fun theMenuOpensClosesAndEachEntryOpensItsScreen() {
        val activity = launchToMain()
        tab(activity, R.id.navigation_menu)
        assertTrue(menuOpen(activity))
        // Tapping the overlay closes the menu.
        find<View>(activity, R.id.flOpaqueLayer).performClick()
        assertTrue(idleUntil { !menuOpen(activity) })
        tab(activity, R.id.navigation_menu)
        // A second tap on the menu item closes the menu it opened.
        tab(activity, R.id.navigation_menu)
        assertTrue(!menuOpen(activity))

        val menu = find<RecyclerView>(activity, R.id.rvMenu)
        val reached = mutableListOf<String>()
        // Every destination label reached is recorded, so a screen that opens and closes at once
        // still counts as reached.
        activity.mainHostFragment!!.addOnDestinationChangedListener { _, destination, _ -> reached.add(destination.label.toString()) }
        // Billing shows while unpaid, after interests selector; with no Play Store it opens and closes again.
        val expected = listOf("standings", "calendar", "interests selector", "billing", "contacts", "settings")
        expected.forEachIndexed { index, label ->
            tab(activity, R.id.navigation_menu)
            // Clicking rows by index needs all six rows laid out first.
            idleUntil { menu.childCount == expected.size }
            menu.getChildAt(index).performClick()
            // The label is the assertion message, so a failure names the entry that did not open.
            assertTrue(label, idleUntil { innerLabel(activity) == label || reached.contains(label) })
            // Entries that leave the menu open have it closed before the next iteration.
            if (menuOpen(activity)) find<View>(activity, R.id.flOpaqueLayer).performClick()
            idleUntil { !menuOpen(activity) }
        }
    }

    @Test
    fun theInterestsButtonOpensTheSelectorWithoutPreferredCategories() {
        val activity = launchToMain()
        // Preferred categories are cleared after launch, so only the button's choice depends on
        // them.
        Preferences.savePreferredCategories(emptyList())
        find<FloatingActionButton>(activity, R.id.fab).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "interests selector" })
    }

    @Test
    fun theInterestsButtonOpensTheStoriesWithPreferredCategories() {
        val activity = launchToMain()
        idleUntil { Preferences.getLastInterestsSync() != null }
        find<FloatingActionButton>(activity, R.id.fab).performClick()
        assertTrue(idleUntil { innerLabel(activity) == "interests" })
        // Opening the stories also selects the interests item in the bottom bar.
        assertEquals(R.id.navigation_interests, find<BottomNavigationView>(activity, R.id.bottomNavigation).selectedItemId)
    }

    @Test
    fun backClosesTheMenuThenReturnsHomeThenLeaves() {
        val activity = launchToMain()
        tab(activity, R.id.navigation_news)
        tab(activity, R.id.navigation_menu)
        // The first back only closes the menu and keeps the news tab. The second goes home, and
        // the third finishes the activity.
        activity.onBackPressed()
        assertTrue(idleUntil { !menuOpen(activity) })
        assertEquals(R.id.navigation_news, find<BottomNavigationView>(activity, R.id.bottomNavigation).selectedItemId)
        activity.onBackPressed()
        assertTrue(idleUntil { innerLabel(activity) == "home" })
        activity.onBackPressed()
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun aPushArticleOpensNewsDetailOnce() {
        // Preferred categories are saved before the activity is built, so start-up is not held at
        // the interests selector.
        Preferences.savePreferredCategories(listOf("38"))
        val intent = Intent(AppDriver.app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ARTICLE_ID, "1005")
        // Both content URLs must point at the local server before the activity is created.
        System.setProperty("norbero.tcc.url", AppDriver.server.url())
        System.setProperty("norbero.sport.url", AppDriver.server.url())
        // setup() takes the activity through create, start and resume with the intent carrying the
        // article id.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        answerPermissions(activity, grant = false)
        assertTrue(idleUntil { destinationLabel(activity) == "news detail" })
        // The detail receives the id in the prefixed form shown here, not the raw value from the
        // extra.
        assertEquals("norbero.it-1005", activity.mainHostFragment!!.currentBackStackEntry!!.arguments!!.getString("articleId"))
        // pushArticleId is cleared once used, so the push opens the detail only once.
        assertEquals(null, activity.pushArticleId)
    }
}

/*
 * Helpers shared by the Robolectric tests: a content server serving stubs/data, app launch through
 * the launcher intent with server URLs set as system properties, a looper-driving wait loop,
 * permission answering, and view and navigation lookups. Waits are bounded by wall time, so a
 * condition that never holds returns false instead of hanging, and callers assert on that result
 * when it matters.
 */
package it.norbero.app

import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.norbero.data.storage.Preferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import server.ContentServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

/**
 * Drives the app as a user would: launches it from the manifest's launcher intent, answers the
 * permission prompts and runs the main looper until a condition holds.
 */
object AppDriver {

    val app: FCINApplication get() = RuntimeEnvironment.getApplication() as FCINApplication

    /** The content server from stubs/, started once on a free port. */
    val server: ContentServer by lazy { ContentServer.start(0, Paths.get("stubs/data")) }

    /** A closed port: the content server is down. */
    const val SERVER_DOWN = "http://127.0.0.1:1/"

    /** Points the app's URL settings at the server, then starts the app. */
    fun launch(serverUrl: String = server.url()): ActivityController<MainActivity> {
        // Aligning the clock first makes the time the app reads from the framework match the wall
        // clock.
        alignClock()
        System.setProperty("norbero.tcc.url", serverUrl)
        System.setProperty("norbero.sport.url", serverUrl)
        // The launcher activity comes from the manifest, and setup takes it through create, start,
        // resume and visible.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<MainActivity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** Robolectric's framework clock starts far from today: set it to the real time. */
    fun alignClock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /** Runs the main looper and its clock, letting background threads work, until the condition holds. */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        // The deadline is in wall time: each round advances the looper clock by 20 ms, checks the
        // condition, then sleeps 20 ms so background threads can progress, so the 10 s default
        // allows about 250 rounds at most.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    private var answeredRequest: Any? = null

    /** Answers the latest permission prompt, if it is a new one; true when one was answered. */
    fun answerPermissions(activity: MainActivity, grant: Boolean, rationale: Boolean = false): Boolean {
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        // Identity with the last answered request stops the same prompt from being answered twice
        // when a test calls this before a new prompt appears.
        if (request === answeredRequest) return false
        answeredRequest = request
        // Only a grant changes the permission state; a denial leaves it as it was and just reports
        // denied.
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        request.requestedPermissions.forEach {
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, rationale)
        }
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // As the system does when it delivers a result: the activity may ask again.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        // Every requested permission gets the same result.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result }
        )
        return true
    }

    /** The dialog on screen, if any. */
    fun shownDialog(): androidx.appcompat.app.AlertDialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? androidx.appcompat.app.AlertDialog

    /**
     * Null until the main navigation host has a current destination.
     */
    fun destinationLabel(activity: MainActivity) = activity.mainHostFragment?.currentDestination?.label?.toString()

    fun visibleFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** The texts of the visible views under root, in layout order. */
    fun visibleTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        // Blank texts are dropped, and a hidden view hides its whole subtree.
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> find(activity: MainActivity, id: Int): T = activity.findViewById(id)

    /** Starts the app for a returning user, with preferred categories, and waits for the main container. */
    fun launchToMain(serverUrl: String = server.url()): MainActivity {
        // This launch saves three preferred category ids and denies the location prompt; the wait
        // for the main container is bounded and its result is not checked.
        Preferences.savePreferredCategories(listOf("38", "40", "47"))
        val activity = launch(serverUrl).get()
        answerPermissions(activity, grant = false)
        idleUntil { destinationLabel(activity) == "main container" }
        return activity
    }

    /** The destination of the main container's inner graph. */
    fun innerLabel(activity: MainActivity): String? =
        (activity.mainContainer?.childFragmentManager?.findFragmentById(R.id.innerNavFragment) as? NavHostFragment)
            ?.navController?.currentDestination?.label?.toString()

    /** Scrolls the list until a view of the class shows, and returns it. */
    fun <T : View> scrollToFirst(list: RecyclerView, type: Class<T>): T {
        // Each position gets 100 ms to lay out; the scan stops at the first match, and reaching
        // the end without one throws AssertionError.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idleUntil(100) { false }
            descendants(list).firstOrNull { type.isInstance(it) }?.let { return type.cast(it) }
        }
        throw AssertionError("no ${type.simpleName} in the list")
    }

    /**
     * Pre-order: the view itself first, then each child's subtree in child order.
     */
    fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /** Opens a section of the slide-up menu, as a user does. */
    fun openMenuSection(activity: MainActivity, label: String) {
        // The labels must follow the menu's row order, since the row to click is picked by index;
        // the closing wait gives the navigation 300 ms.
        val sections = listOf("standings", "calendar", "interests selector", "billing", "contacts", "settings")
        find<View>(activity, R.id.navigation_menu).performClick()
        val menu = find<RecyclerView>(activity, R.id.rvMenu)
        idleUntil { menu.childCount == sections.size }
        menu.getChildAt(sections.indexOf(label)).performClick()
        idleUntil(300) { false }
    }

    /** Runs the block with a copy of stubs/data, changed by edit, served by its own content server. */
    fun <T> withData(edit: (Path) -> Unit, block: (ContentServer, Path) -> T): T {
        // The copy lives in a fresh temp directory, so edits never touch stubs/data; the server is
        // stopped even when the block throws.
        val data = Files.createTempDirectory("data")
        Paths.get("stubs/data").toFile().copyRecursively(data.toFile())
        edit(data)
        val server = ContentServer.start(0, data)
        try {
            return block(server, data)
        } finally {
            server.stop()
        }
    }

    /** Pulls the list down: a real drag needs frames, so the refresh listener is called as the drag would. */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        // mListener is the private field holding the listener; calling onRefresh directly skips
        // the drag and its spinner, so isRefreshing reflects only what the app sets.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}

/*
 * Runs the splash screen through its location permission prompts, its explanatory dialogs and its
 * config download, then checks where it lands. launch() gives an activity controller,
 * answerPermissions answers the pending request, and shownDialog returns whichever dialog is up.
 * The landing depends on Preferences and on the config. With no preferred categories the splash
 * goes to the interests selector, and with saved ones to the main container. A minimum version
 * above the app's own leads to force update.
 */
package it.norbero.app

import android.Manifest
import android.content.DialogInterface
import android.widget.Button
import it.norbero.app.AppDriver.answerPermissions
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.launch
import it.norbero.app.AppDriver.shownDialog
import it.norbero.app.AppDriver.withData
import it.norbero.data.storage.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun grantedLocationExplainsAndAsksForBackgroundThenGoesOn() {
        val activity = launch().get()
        // Granting foreground location brings up a dialog explaining background location; its
        // positive button triggers the second request.
        assertTrue(answerPermissions(activity, grant = true))
        assertTrue(idleUntil { shownDialog() != null })
        shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the latest request includes ACCESS_BACKGROUND_LOCATION, so the next grant
        // answers that prompt and not the first one.
        idleUntil { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == true }
        assertTrue(answerPermissions(activity, grant = true))
        assertTrue(idleUntil { destinationLabel(activity) == "interests selector" })
        // The explanation having been shown is remembered in Preferences.
        assertTrue(Preferences.explainedLocation)
    }

    /** Answers the location prompt, dismisses the dialog that follows as back does, and expects the splash to go on. */
    private fun dismissingTheDialogGoesOn(grant: Boolean) {
        val activity = launch().get()
        // rationale is the opposite of grant. A denial with rationale brings up the rationale
        // dialog, and a grant brings up the background explanation, so either way there is a
        // dialog to cancel.
        assertTrue(answerPermissions(activity, grant, rationale = !grant))
        assertTrue(idleUntil { shownDialog() != null })
        shownDialog()!!.cancel()
        assertTrue(idleUntil { destinationLabel(activity) == "interests selector" })
    }

    @Test
    fun dismissingTheBackgroundExplanationGoesOn() = dismissingTheDialogGoesOn(grant = true)

    @Test
    fun dismissingTheRationaleGoesOnWithoutLocation() = dismissingTheDialogGoesOn(grant = false)

    @Test
    fun permanentDenialSkipsAhead() {
        val activity = launch().get()
        // A denial without rationale shows no dialog and the splash goes straight on.
        assertTrue(answerPermissions(activity, grant = false))
        assertTrue(idleUntil { destinationLabel(activity) == "interests selector" })
        assertNull(shownDialog())
    }

    @Test
    fun categoriesComeFromTheServersConfig() {
        val activity = launch().get()
        answerPermissions(activity, grant = false)
        idleUntil { destinationLabel(activity) == "interests selector" }
        // Category 70 appears when the server's config is used but not in the bundled fallback, so
        // finding it proves the config was read.
        assertTrue(Preferences.getCategories().any { it.id == "70" })
    }

    @Test
    fun aMinimumVersionAboveTheAppsOpensForceUpdateWhoseButtonOpensTheStore() = withData({ data ->
        data.resolve("config.properties").toFile().writeText("androidMinVersion=5.7.0\nclubTeamId=1\n")
    }) { server, _ ->
        val activity = launch(server.url()).get()
        // The config here sets androidMinVersion to 5.7.0, above the app's own version, so the
        // splash routes to force update.
        answerPermissions(activity, grant = false)
        assertTrue(idleUntil { destinationLabel(activity) == "force update" })
        activity.findViewById<Button>(R.id.button).performClick()
        // The store link is built from the app's package id.
        assertEquals("market://details?id=it.norbero.app", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun withTheServerDownCategoriesComeFromTheBundledFile() {
        // SERVER_DOWN makes the config request fail, so the categories fall back to the bundled
        // file.
        val activity = launch(AppDriver.SERVER_DOWN).get()
        answerPermissions(activity, grant = false)
        idleUntil { destinationLabel(activity) == "interests selector" }
        val categories = Preferences.getCategories()
        assertTrue(categories.map { it.id }.containsAll(listOf("15", "54", "38", "40", "47")))
        assertTrue(categories.all { it.title.isNotBlank() && it.subTitle.isNotBlank() })
        // Category 15 from the bundled file is not preferable; the other listed ids only need to
        // be present.
        assertEquals(false, categories.first { it.id == "15" }.preferable)
        assertTrue(categories.none { it.id == "70" })
    }

    @Test
    fun withPreferredCategoriesTheSplashGoesStraightToTheMainContainer() {
        // Saved preferred categories make the interests selector unnecessary.
        Preferences.savePreferredCategories(listOf("38", "40", "47"))
        val activity = launch().get()
        answerPermissions(activity, grant = false)
        assertTrue(idleUntil { destinationLabel(activity) == "main container" })
    }

    @Test
    fun categoriesSavedWhilePausedLeaveOnResume() {
        val controller = launch()
        val activity = controller.get()
        // The permission is answered while paused, so the categories are saved then; the splash
        // must not leave until resume.
        controller.pause()
        answerPermissions(activity, grant = false)
        // Idles a fixed two seconds with no condition, giving any pending work the chance to move
        // the splash if it wrongly would.
        idleUntil(2_000) { false }
        assertEquals("splash", destinationLabel(activity))
        controller.resume()
        assertTrue(idleUntil { destinationLabel(activity) == "interests selector" })
    }
}

package it.norbero.app

import android.Manifest
import android.content.DialogInterface
import it.norbero.app.AppDriver.answerPermissions
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.launch
import it.norbero.app.AppDriver.shownDialog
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
        assertTrue(answerPermissions(activity, grant = true))
        assertTrue(idleUntil { shownDialog() != null })
        shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == true }
        assertTrue(answerPermissions(activity, grant = true))
        assertTrue(idleUntil { destinationLabel(activity) == "interests selector" })
        assertTrue(Preferences.explainedLocation)
    }

    @Test
    fun permanentDenialSkipsAhead() {
        val activity = launch().get()
        assertTrue(answerPermissions(activity, grant = false))
        assertTrue(idleUntil { destinationLabel(activity) == "interests selector" })
        assertNull(shownDialog())
    }

    @Test
    fun categoriesComeFromTheBundledFileAndAreSaved() {
        val activity = launch().get()
        answerPermissions(activity, grant = false)
        idleUntil { destinationLabel(activity) == "interests selector" }
        val categories = Preferences.getCategories()
        assertTrue(categories.map { it.id }.containsAll(listOf("15", "54", "38", "40", "47")))
        assertTrue(categories.all { it.title.isNotBlank() && it.subTitle.isNotBlank() })
        assertEquals(false, categories.first { it.id == "15" }.preferable)
    }

    @Test
    fun withPreferredCategoriesTheSplashGoesStraightToTheMainContainer() {
        Preferences.savePreferredCategories(listOf("38", "40", "47"))
        val activity = launch().get()
        answerPermissions(activity, grant = false)
        assertTrue(idleUntil { destinationLabel(activity) == "main container" })
    }

    @Test
    fun categoriesSavedWhilePausedLeaveOnResume() {
        val controller = launch()
        val activity = controller.get()
        controller.pause()
        answerPermissions(activity, grant = false)
        idleUntil(2_000) { false }
        assertEquals("splash", destinationLabel(activity))
        controller.resume()
        assertTrue(idleUntil { destinationLabel(activity) == "interests selector" })
    }
}

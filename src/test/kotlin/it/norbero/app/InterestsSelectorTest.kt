/*
 * Drives the interests selector screen through the real MainActivity. openSelector launches the
 * app, denies the permission request and waits for the selector destination. The tests then tap
 * categories, select-all or not-now and check both the screen and what Preferences saved.
 * continueShown treats the continue button as shown only when it is pinned to the parent's bottom
 * and the gradient behind it is visible.
 */
package it.norbero.app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import it.norbero.app.AppDriver.answerPermissions
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.launch
import it.norbero.app.AppDriver.visibleTexts
import it.norbero.data.storage.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterestsSelectorTest {

    private fun openSelector(): MainActivity {
        val activity = launch().get()
        answerPermissions(activity, grant = false)
        idleUntil { destinationLabel(activity) == "interests selector" }
        return activity
    }

    private fun continueShown(activity: MainActivity): Boolean {
        val params = find<Button>(activity, R.id.btnContinue).layoutParams as ConstraintLayout.LayoutParams
        // Both conditions must hold, so a button pinned to the bottom without the gradient counts
        // as hidden.
        return params.bottomToBottom == ConstraintSet.PARENT_ID && find<View>(activity, R.id.bgGradient).visibility == View.VISIBLE
    }

    @Test
    fun listsThePreferableCategories() {
        val activity = openSelector()
        val list = find<RecyclerView>(activity, R.id.rvCategories)
        // Only categories whose preferable is exactly true count, so a null flag excludes a
        // category.
        val preferable = Preferences.getCategories().filter { it.preferable == true }
        assertEquals(preferable.size, list.adapter!!.itemCount)
        val texts = visibleTexts(list)
        // Focus and Podcast are among the preferable categories in the stub data, and Prime is not
        // listed.
        assertTrue(texts.contains("Focus") && texts.contains("Podcast") && !texts.contains("Prime"))
    }

    @Test
    fun continueShowsAtThreePicksAndSavesThemOnTheWayToTheMainContainer() {
        val activity = openSelector()
        val list = find<RecyclerView>(activity, R.id.rvCategories)
        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        // The condition is already true, so this only settles the two clicks before checking that
        // continue is still hidden.
        idleUntil { true }
        // Two picks are one short of the three needed to show continue.
        assertTrue(!continueShown(activity))
        list.getChildAt(2).performClick()
        assertTrue(idleUntil { continueShown(activity) })
        find<Button>(activity, R.id.btnContinue).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "main container" })
        val preferable = Preferences.getCategories().filter { it.preferable == true }
        // The first three rows are the first three preferable categories. Sets are compared
        // because the saved order is not checked.
        assertEquals(preferable.take(3).map { it.id }.toSet(), Preferences.getPreferredCategories().toSet())
    }

    @Test
    fun selectAllPicksEveryCategory() {
        val activity = openSelector()
        find<AppCompatCheckedTextView>(activity, R.id.cbSelectAll).performClick()
        assertTrue(idleUntil { continueShown(activity) })
        find<Button>(activity, R.id.btnContinue).performClick()
        idleUntil { destinationLabel(activity) == "main container" }
        // Select-all saves exactly as many ids as there are preferable categories.
        assertEquals(Preferences.getCategories().count { it.preferable == true }, Preferences.getPreferredCategories().size)
    }

    @Test
    fun notNowLeavesWithoutPicks() {
        val activity = openSelector()
        find<TextView>(activity, R.id.txtInterestsNotNow).performClick()
        assertTrue(idleUntil { destinationLabel(activity) == "main container" })
        // Leaving through not-now reaches the main container with an empty preference list.
        assertTrue(Preferences.getPreferredCategories().isEmpty())
    }
}

/*
 * Exercises the settings and contacts screens reached from the menu. settings() stores the push
 * preference before launching, so the switch starts in that state. Each switch tap is followed by
 * answerPermissions for the notification prompt. The outcome is then read three ways: the switch,
 * the stored preference, and the topic operations queued by FirebaseMessaging. The other tests
 * follow rows either to the intents they start or to the billing destination.
 */
package it.norbero.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import it.norbero.app.AppDriver.answerPermissions
import it.norbero.app.AppDriver.find
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.innerLabel
import it.norbero.app.AppDriver.launchToMain
import it.norbero.app.AppDriver.openMenuSection
import it.norbero.app.AppDriver.shownDialog
import it.norbero.data.storage.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsContactsTest {

    private fun settings(pushEnabled: Boolean): MainActivity {
        // Written before launchToMain so the screen reads the chosen value when it binds the
        // switch.
        Preferences.setPushEnabled(pushEnabled)
        val activity = launchToMain()
        openMenuSection(activity, "settings")
        assertTrue(idleUntil { innerLabel(activity) == "settings" })
        return activity
    }

    /**
     * nextStartedActivity consumes the intent it returns, so successive calls give successive
     * started intents.
     */
    private fun started(activity: MainActivity) = shadowOf(activity).nextStartedActivity

    @Test
    fun settingsShowsTheVersionAndAGrantedSwitchSavesAndSubscribes() {
        val activity = settings(pushEnabled = false)
        assertEquals("Versione 5.6.4", find<TextView>(activity, R.id.txtSettingsVersion).text.toString())
        val switch = find<SwitchCompat>(activity, R.id.swSettingsNotifications)
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(answerPermissions(activity, grant = true))
        // Granted: the switch stays on and the preference is saved, a general-topic subscription
        // is queued, and no dialog is shown.
        assertTrue(switch.isChecked)
        assertTrue(Preferences.arePushEnabled())
        // contains is used because the store can still hold operations from earlier tests; S! is
        // the serialized form this test expects after subscribing, and the denied test expects U!
        // after turning the switch off.
        assertTrue(idleUntil { queuedTopicOperations().contains("S!general") })
        assertEquals(null, shownDialog())
    }

    /** The topic operations FirebaseMessaging has queued, read from its own store (the store outlives a test in this JVM). */
    private fun queuedTopicOperations(): List<String> {
        // The topics subscriber is private to FirebaseMessaging, so it is read by reflection; its
        // Task must complete before its result can be used.
        val subscriber = ReflectionHelpers.getField<Task<*>>(FirebaseMessaging.getInstance(), "topicsSubscriberTask")
        idleUntil { subscriber.isComplete }
        val store = ReflectionHelpers.callInstanceMethod<Any>(subscriber.result, "getStore")
        // Each queued operation is turned into its serialized string so callers can compare plain
        // text.
        return ReflectionHelpers.callInstanceMethod<List<Any>>(store, "getOperations").map { ReflectionHelpers.callInstanceMethod<String>(it, "serialize") }
    }

    @Test
    fun aDeniedPermissionTurnsTheSwitchOffAndExplains() {
        val activity = settings(pushEnabled = true)
        val switch = find<SwitchCompat>(activity, R.id.swSettingsNotifications)
        // Turned off while denied: it stays off, saved and unsubscribed.
        switch.performClick()
        assertTrue(answerPermissions(activity, grant = false))
        assertFalse(switch.isChecked)
        assertFalse(Preferences.arePushEnabled())
        // lastOrNull looks only at the newest operation, since older ones from earlier tests may
        // come before it.
        assertTrue(idleUntil { queuedTopicOperations().lastOrNull() == "U!general" })
        // Turned on while denied: it goes back off.
        switch.performClick()
        assertTrue(answerPermissions(activity, grant = false))
        assertFalse(switch.isChecked)
        assertFalse(Preferences.arePushEnabled())
        // After the second denial an explanation dialog is up; its message sits in the platform's
        // android.R.id.message view.
        val message = shownDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(activity.getString(R.string.error_permission_notification), message)
    }

    @Test
    fun privacyOpensTheBrowserConsentRunsAndRestoreFindsNothing() {
        val activity = settings(pushEnabled = true)
        find<View>(activity, R.id.txtSettingsPrivacy).performClick()
        val privacy = started(activity)
        // The privacy row opens its policy page with an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://www.newsapp.example/privacy-policy", privacy.dataString)
        find<View>(activity, R.id.txtSettingsCMP).performClick()
        // The consent row must not navigate away: the inner destination is still settings.
        assertEquals("settings", innerLabel(activity))
        find<View>(activity, R.id.txtRestoreSubscription).performClick()
        // With nothing to restore, an error toast carries the not-restored message.
        assertTrue(idleUntil { ShadowToast.getLatestToast() != null })
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtToastErrorMessage).text.toString()
        assertEquals(activity.getString(R.string.settings_subscription_not_restored), text)
    }

    @Test
    fun thePremiumRowsOfSettingsAndContactsOpenBilling() {
        val activity = settings(pushEnabled = true)
        val reached = mutableListOf<String>()
        // Every destination the host reaches is recorded by label, so a pass through billing is
        // seen even after the app has already come back.
        activity.mainHostFragment!!.addOnDestinationChangedListener { _, destination, _ -> reached.add(destination.label.toString()) }
        for (section in listOf("settings", "contacts")) {
            // Settings is already open from settings(); only contacts needs the menu.
            if (section == "contacts") openMenuSection(activity, "contacts")
            assertTrue(idleUntil { innerLabel(activity) == section })
            val premium = find<View>(activity, R.id.txtPremium)
            // The section name is the assertion message, telling which screen failed.
            assertTrue(section, idleUntil { premium.isShown && find<View>(activity, R.id.vPremiumSeparator).isShown })
            // Cleared before each tap so the check sees only the destinations this tap caused.
            reached.clear()
            premium.performClick()
            assertTrue(section, idleUntil { reached.contains("billing") })
            // Lets the return to the main container finish before the next section; the result of
            // this wait is not asserted.
            idleUntil { reached.last() == "main container" }
        }
    }

    @Test
    fun eachContactLinkFiresItsIntent() {
        val activity = launchToMain()
        openMenuSection(activity, "contacts")
        assertTrue(idleUntil { innerLabel(activity) == "contacts" })
        // Each view id maps to the exact data URI its click must start; the rating link is built
        // from the app's package name.
        val links = mapOf(
            R.id.imgContactsFacebook to "https://www.facebook.com/examplenews/",
            R.id.imgContactsTwitter to "https://twitter.com/ExampleNews",
            R.id.imgContactsInstagram to "https://www.instagram.com/examplenews/",
            R.id.imgContactsYoutube to "https://www.youtube.com/channel/UC0000000000000000000000",
            R.id.txtContactsContactUs to "mailto:editorial@news.example",
            R.id.txtContactsVote to "market://details?id=${activity.packageName}",
        )
        links.forEach { (id, uri) ->
            find<View>(activity, id).performClick()
            val intent = started(activity)
            assertEquals(uri, intent.dataString)
            // mailto links use ACTION_SENDTO; all other links use ACTION_VIEW.
            assertEquals(if (uri.startsWith("mailto:")) Intent.ACTION_SENDTO else Intent.ACTION_VIEW, intent.action)
        }
    }
}

/*
 * Robolectric checks of the proximity SDK's device helpers: notification builder and channel
 * state, app version and build, screen metrics, Bluetooth and location states, advertising id and
 * the hmac string extension. Each test sets device state through Robolectric shadows and then
 * reads the helper's answer.
 */
package com.zenvebex.proximity

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import com.zenvebex.proximity.util.BluetoothState
import com.zenvebex.proximity.util.DisplayUtils
import com.zenvebex.proximity.util.LocationState
import com.zenvebex.proximity.util.NotificationState
import com.zenvebex.proximity.util.NotificationUtils
import com.zenvebex.proximity.util.bluetoothState
import com.zenvebex.proximity.util.getAdvertisingIdentifier
import com.zenvebex.proximity.util.getAppBuild
import com.zenvebex.proximity.util.getAppVersion
import com.zenvebex.proximity.util.hmac
import com.zenvebex.proximity.util.isBleAvailable
import com.zenvebex.proximity.util.locationState
import com.zenvebex.proximity.util.notificationState
import it.norbero.app.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    private val app get() = AppDriver.app
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theUtilsAnswerFromTheDevice() {
        // The built notification carries the SDK's channel id and the app's label as its title.
        val notification = NotificationUtils.getNotificationBuilder(app).build()
        assertEquals(NotificationUtils.CHANNEL_ID, notification.channelId)
        assertEquals("Squadra+", notification.extras.getString("android.title"))
        assertEquals(NotificationState.ENABLED, app.notificationState())

        assertEquals("5.6.4", app.getAppVersion())
        assertEquals(564L, app.getAppBuild())

        // At xhdpi the density is 2, so the 360 by 640 dp screen set in Config reports 720,1280
        // pixels.
        assertEquals(2f, DisplayUtils.getScreenDensity(app))
        assertEquals("720,1280", DisplayUtils.getScreenResolutionDescription(app))

        // Without the BLE system feature the state is UNAVAILABLE; declaring the feature and
        // enabling the shadow adapter turns it to ENABLED.
        assertEquals(BluetoothState.UNAVAILABLE, app.bluetoothState())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        assertTrue(app.isBleAvailable())
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        assertEquals(BluetoothState.ENABLED, app.bluetoothState())

        // The advertising identifier helper answers null in this environment.
        assertNull(app.getAdvertisingIdentifier())
    }

    @Test
    fun locationStateFollowsTheForegroundAndBackgroundGrants() {
        assertEquals(LocationState.NEVER, app.locationState())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Coarse location alone is enough for WHENINUSE; fine location is never granted in this
        // test.
        assertEquals(LocationState.WHENINUSE, app.locationState())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertEquals(LocationState.ALWAYS, app.locationState())
    }

    @Test
    fun aMissingOrSilencedChannelMeansNotificationsAreDisabled() {
        // Both a deleted channel and one recreated with IMPORTANCE_NONE count as disabled.
        notifications.deleteNotificationChannel(NotificationUtils.CHANNEL_ID)
        assertEquals(NotificationState.DISABLED, app.notificationState())
        notifications.createNotificationChannel(NotificationChannel(NotificationUtils.CHANNEL_ID, "Proximity", NotificationManager.IMPORTANCE_NONE))
        assertEquals(NotificationState.DISABLED, app.notificationState())
    }

    @Test
    fun hmacMatchesTheRfc4231Vector() {
        // The expected value is a fixed lowercase hex digest; with the uppercase flag the same
        // digest must come out in capitals, checked on its first eight characters.
        assertEquals(
            "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
            "what do ya want for nothing?".hmac("Jefe")
        )
        assertEquals("5BDCC146", "what do ya want for nothing?".hmac("Jefe", uppercase = true).take(8))
    }
}

/*
 * Checks that error toasts reach the screen through the activity: a fragment's showError and a
 * direct showErrorToast call both end as a custom toast whose text is read from
 * txtToastErrorMessage. The second test shows that a given message text wins over the string
 * resource id, and that a length of 1 gives a long toast while the default is short.
 */
package it.norbero.app

import android.widget.TextView
import android.widget.Toast
import it.norbero.app.AppDriver.launch
import it.norbero.app.AppDriver.visibleFragment
import it.norbero.base.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ErrorToastTest {

    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtToastErrorMessage).text.toString()

    @Test
    fun aScreensErrorShowsAsToastThroughTheActivity() {
        val activity = launch().get()
        (visibleFragment(activity) as BaseFragment<*, *>).showError(messageId = R.string.generic_error)
        assertEquals(activity.getString(R.string.generic_error), toastText())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun aMessageWinsOverItsIdAndLengthOneIsLong() {
        val activity = launch().get()
        activity.showErrorToast("Nessuna connessione", R.string.generic_error, 1)
        assertEquals("Nessuna connessione", toastText())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}

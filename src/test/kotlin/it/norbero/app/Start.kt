/*
 * Runs the app until its screen stops changing, allowing every prompt, then prints and saves what
 * it shows. Each round idles 50 ms, then answers any pending permission request with allow or
 * presses a dialog's positive button. It then compares the destination label and visible texts
 * with the previous round.
 */
package it.norbero.app

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import it.norbero.app.AppDriver.answerPermissions
import it.norbero.app.AppDriver.destinationLabel
import it.norbero.app.AppDriver.idleUntil
import it.norbero.app.AppDriver.shownDialog
import it.norbero.app.AppDriver.visibleTexts
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command: launches the app as a user would, answers its prompts with "allow",
 * waits for the screen to settle, prints where it is and what it shows, and writes
 * target/screen.png. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    @Test
    fun start() {
        val activity = AppDriver.launch().get()
        var screen = ""
        var quietRuns = 0
        val end = System.currentTimeMillis() + 60_000
        // Stops after 50 quiet rounds in a row (at least 2.5 s of unchanged screen at 50 ms each),
        // or after 60 s in any case.
        while (quietRuns < 50 && System.currentTimeMillis() < end) {
            idleUntil(50) { false }
            val answered = answerPermissions(activity, grant = true) ||
                shownDialog()?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick() == true
            val now = "${destinationLabel(activity)}|${visibleTexts(activity.window.decorView)}"
            // Any answer or any change restarts the quiet count.
            quietRuns = if (answered || now != screen) 0 else quietRuns + 1
            screen = now
        }
        println("Destination: ${destinationLabel(activity)}")
        println("Texts: " + visibleTexts(activity.window.decorView).joinToString(" | "))

        val root = activity.window.decorView
        // Native graphics mode makes this draw produce real pixels, sized to the decor view under
        // the configured screen qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }
}

/*
 * Wraps a platform CountDownTimer that is rebuilt on every start from the milliseconds left, which
 * each tick records, so pausing just drops the current timer.
 */
package it.norbero.widget

import android.os.CountDownTimer

/**
 * A CountDownTimer that can be paused: start resumes from the time left, cancel resets it to the
 * whole duration.
 */
abstract class CountDownTimerPausable(
    private val millisInFuture: Long,
    private val countDownInterval: Long
) {
    private var millisRemaining = millisInFuture
    private var timer: CountDownTimer? = null

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    /**
     * Does nothing while already running.
     */
    fun start() {
        if (timer != null) return
        timer = object : CountDownTimer(millisRemaining, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Recording the time left here is what lets a later start resume: with 10 s in
                // total, pausing at 4 s left makes the next run last 4 s.
                millisRemaining = millisUntilFinished
                this@CountDownTimerPausable.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                // Clearing the timer lets start run again, and the remaining time returns to the
                // full duration.
                timer = null
                millisRemaining = millisInFuture
                this@CountDownTimerPausable.onFinish()
            }
        }.start()
    }

    fun pause() {
        timer?.cancel()
        timer = null
    }

    fun cancel() {
        pause()
        millisRemaining = millisInFuture
    }
}

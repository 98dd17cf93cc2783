package com.cyvilor.taoke.utilities

import android.os.CountDownTimer

/**
 * A countdown that can stop and go on later from where it stopped: [resume] starts it (or goes on),
 * [pause] keeps the time left, [cancel] stops it for good.
 */
abstract class PausableCountDownTimer(millisInFuture: Long, private val countDownInterval: Long) {

    private var remaining = millisInFuture
    private var timer: CountDownTimer? = null

    var isPaused = true
        private set

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun resume() {
        if (!isPaused) return
        isPaused = false
        timer = object : CountDownTimer(remaining, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                this@PausableCountDownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                remaining = 0
                this@PausableCountDownTimer.onFinish()
            }
        }.start()
    }

    fun pause() {
        timer?.cancel()
        timer = null
        isPaused = true
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}

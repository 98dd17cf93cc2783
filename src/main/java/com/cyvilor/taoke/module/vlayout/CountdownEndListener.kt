/*
 * Countdown end listener that makes the finished CountdownView show all zeros.
 */
package com.cyvilor.taoke.module.vlayout

import cn.iwgang.countdownview.CountdownView

object CountdownEndListener : CountdownView.OnCountdownEndListener {
    override fun onEnd(cv: CountdownView) {
        cv.allShowZero()
    }
}

/*
 * Checks under Robolectric that DecimalInputFilter on an EditText limits an amount to two decimals
 * and one point. It also checks that a replacement text holding a letter leaves the field empty.
 */
package com.cyvilor.taoke.utilities

import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecimalInputFilterTest {

    @Test
    fun theWithdrawAmountTakesAtMostTwoDecimalsAndOnePoint() {
        val input = EditText(RuntimeEnvironment.getApplication())
        input.filters = arrayOf(DecimalInputFilter())
        input.setText("12.3")
        input.append("4")
        input.append("5")
        input.append(".")
        // Starting from "12.3", the "4" is kept as the second decimal. The third decimal "5" and
        // the second point are both dropped.
        assertEquals("12.34", input.text.toString())
        input.setText("a1")
        assertEquals("", input.text.toString())
    }
}

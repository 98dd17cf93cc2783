package com.cyvilor.taoke.module.vip

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The friend search accepts a mobile number however it was typed, and nothing else. */
class FormValidatorTest {

    @Test
    fun typedNumbersAreCheckedAsMobileNumbers() {
        val number = FormValidator.getNumber("+86 138-0013-8000")
        assertEquals("13800138000", number)
        assertTrue(FormValidator.isUserPhoneRegular(number))
        assertFalse(FormValidator.isUserPhoneRegular(FormValidator.getNumber("1280013800")))
        assertFalse(FormValidator.isUserPhoneRegular(FormValidator.getNumber("12800138000")))
    }
}

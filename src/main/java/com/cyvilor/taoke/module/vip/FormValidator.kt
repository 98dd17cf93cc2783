package com.cyvilor.taoke.module.vip

/**
 * Checks of the friend-search box: the digits typed (spaces, dashes and a +86 prefix left out) and
 * whether they make a mainland mobile number (11 digits, 1 then 3-9).
 */
object FormValidator {

    private val PHONE = Regex("^1[3-9]\\d{9}$")

    fun getNumber(text: String): String {
        val digits = text.filter { it.isDigit() }
        return if (digits.length == 13 && digits.startsWith("86")) digits.substring(2) else digits
    }

    fun isUserPhoneRegular(number: String): Boolean = PHONE.matches(number)
}

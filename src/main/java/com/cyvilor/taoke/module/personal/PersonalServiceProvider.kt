/*
 * Each invoke builds a fresh HomeApi through the a_2 and b_2 calls, and the companion holds one
 * shared provider object.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal class PersonalServiceProvider : () -> HomeApi {

    override fun invoke(): HomeApi {
        return a_2.a(b_2::class.java).a(HomeApi::class.java)
    }

    companion object {
        val instance = PersonalServiceProvider()
    }
}

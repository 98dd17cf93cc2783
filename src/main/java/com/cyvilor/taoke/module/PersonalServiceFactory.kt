/*
 * Serves as the lazy initializer for MainActivity's UserApi and runs once, on first access.
 */
package com.cyvilor.taoke.module

import com.cyvilor.taoke.captain.UserApi

object PersonalServiceFactory: ()->UserApi{
	override fun invoke(): UserApi {
		 	return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(UserApi::class.java)
	}
}

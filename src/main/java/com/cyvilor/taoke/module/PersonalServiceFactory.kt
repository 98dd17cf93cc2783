package com.cyvilor.taoke.module

import com.cyvilor.taoke.data.remote.PersonalService

/**
 * Used as the lazy initializer for MainActivity.personalService, so it runs at most once per
 * activity.
 */
object PersonalServiceFactory: ()->PersonalService{
	override fun invoke(): PersonalService {
		 	return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(PersonalService::class.java)
	}
}

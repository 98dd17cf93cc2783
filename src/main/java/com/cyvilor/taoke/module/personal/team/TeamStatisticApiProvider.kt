package com.cyvilor.taoke.module.personal.team

import com.cyvilor.taoke.captain.TeamApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

/**
 * Supplies a TeamApi for the statistics request by the same a_2 and b_2 chain as TeamApiProvider.
 */
internal object TeamStatisticApiProvider: Function0<TeamApi> {
    override fun invoke(): TeamApi {
        return a_2.a(b_2::class.java).a(TeamApi::class.java)
    }
}

/*
 * Function object used as the lazy initializer that creates MyTeamOrderModel's TeamApi service.
 */
package com.cyvilor.taoke.module.personal.team

import com.cyvilor.taoke.captain.TeamApi

/**
 * 队长服务工厂类
 */
internal object OrderCaptainServiceFactory : () -> TeamApi {
  override fun invoke(): TeamApi {
    return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
      .a(TeamApi::class.java)
  }
}

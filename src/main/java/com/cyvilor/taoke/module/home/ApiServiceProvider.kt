/*
 * Function object that returns a HomeApi instance, resolved anew on each invocation rather than
 * cached.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.captain.HomeApi

object ApiServiceProvider : (() -> HomeApi) {
  override fun invoke(): HomeApi {
    return io.github.evnevan.android.ext.a.a(io.github.evnevan.pomelo.b_2::class.java)
      .a(HomeApi::class.java)
  }
}

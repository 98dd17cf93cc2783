package io.github.evnevan.pomelo.b

import android.app.Activity

/** Loading shown while a request runs: a(activity, subscriber) shows it, a() dismisses it. */
interface a_2 {
  fun a()

  fun a(activity: Activity, subscriber: io.github.evnevan.pomelo.a_2<Any>)
}

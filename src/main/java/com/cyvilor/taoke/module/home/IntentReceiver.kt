/*
 * Rx consumer that refreshes the owner's login state on each received intent, ignoring the
 * intent's contents.
 */
package com.cyvilor.taoke.module.home

import android.content.Intent
import io.reactivex.functions.Consumer

@Suppress("OVERRIDE_BY_INLINE")
class IntentReceiver constructor(
  val owner: HomeContainerFragment
) : Consumer<Intent> {

  override inline fun accept(it: Intent) {
    owner.updateLoginState()
  }
}

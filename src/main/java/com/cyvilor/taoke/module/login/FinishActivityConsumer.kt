/*
 * Finishes the held activity whenever an Intent arrives, ignoring what the Intent contains.
 */
package com.cyvilor.taoke.module.login

import android.content.Intent
import io.reactivex.functions.Consumer

internal class FinishActivityConsumer<T>(private val activity: LoginSelectorActivity) : Consumer<Intent> {
    override fun accept(intent: Intent) {
        activity.finish()
    }
}

/*
 * Reports a failed save by passing "保存失败" plus the throwable's message to g_2.b; a null message
 * appends "null".
 */
package com.cyvilor.taoke.module.common.ui

import io.github.evnevan.android.utilities.g_2
import io.reactivex.functions.Consumer

internal class SaveErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        g_2.b("保存失败" + throwable.message)
    }

    companion object {
        /**
         * Shared instance, so callers need not create new ones.
         */
        val instance = SaveErrorConsumer()
    }

}

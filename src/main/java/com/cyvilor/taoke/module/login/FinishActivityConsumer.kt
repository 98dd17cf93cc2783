package com.cyvilor.taoke.module.login

import android.content.Intent
import d.a.c.e_2

internal class FinishActivityConsumer<T>(private val activity: LoginSelectorActivity) : e_2<Intent> {
    override fun accept(intent: Intent) {
        // The Intent is ignored; any emission simply closes the selector screen.
        activity.finish()
    }
}

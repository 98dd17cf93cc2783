package com.cyvilor.taoke.module.message

import androidx.lifecycle.ViewModelProviders

/**
 * Scoped to the system-message screen, so repeated calls return one shared MessageModel instance.
 */
class MessageModelProvider(private val activity: SystemMessageActivity) : () -> MessageModel {
    override fun invoke(): MessageModel =
        ViewModelProviders.of(activity, io.github.evnevan.android.ext.d_2(activity)).get(MessageModel::class.java)
}

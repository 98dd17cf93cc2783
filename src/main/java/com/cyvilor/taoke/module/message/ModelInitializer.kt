/*
 * Returns the fragment-scoped MessageModel from ViewModelProviders, so each call for the same
 * fragment gives the same instance.
 */
package com.cyvilor.taoke.module.message

import androidx.lifecycle.ViewModelProviders

class ModelInitializer(private val fragment: CommissionMessageFragment): () -> MessageModel{

    override fun invoke(): MessageModel =
        ViewModelProviders.of(fragment, io.github.evnevan.android.ext.d_2(fragment)).get(MessageModel::class.java)

}

package com.cyvilor.taoke.module.detail

import androidx.databinding.l

/**
 * Copies model.copyText into tvTemplate each time this callback fires.
 */
class TemplateTextCallback(
    private val activity: ShareGoodActivity
) : l.a() {

    override fun a(sender: l?, propertyId: Int) {
        activity.tvTemplate.text = activity.model.copyText.f()
    }
}

/*
 * Mirrors every change of the watched observable into tvTemplate, showing the current
 * model.copyText, which may be null.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.Observable

class TemplateTextCallback(
    private val activity: ShareGoodActivity
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        activity.tvTemplate.text = activity.model.copyText.get()
    }
}

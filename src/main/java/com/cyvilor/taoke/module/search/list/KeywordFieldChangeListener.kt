/*
 * Keeps the JD model's keyword in step with an outside field: each property change copies the
 * field's current value into the model.
 */
package com.cyvilor.taoke.module.search.list

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class KeywordFieldChangeListener(
    private val owner: JDTagListFragment,
    private val keywordField: ObservableField<String>
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val currentModel = owner.model as JDTagListModel
        currentModel.keyword.set(keywordField.get())
    }
}

package com.cyvilor.taoke.module.detail

import androidx.databinding.Observable

class ObservableCountListener(private val fragment: GoodSpecificationCountFragment) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Recomputes the whole sum on every change instead of applying a delta.
        fragment.totalCount.set(fragment.children.map { it.observableCount.get() }.reduce { acc, i -> acc + i })
    }
}

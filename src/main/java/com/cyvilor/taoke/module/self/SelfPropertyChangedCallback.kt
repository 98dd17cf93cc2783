package com.cyvilor.taoke.module.self

class SelfPropertyChangedCallback(private val fragment: SelfFeaturedFragment) :
    androidx.databinding.Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        // Runs on every property change, but acts only when emptyState holds.
        if (fragment.model.emptyState.get()) {
            fragment.recyclerView.scrollToPosition(0)
        }
    }
}

/*
 * Brings the fragment's list back to the first row each time the model's loading flag turns true;
 * a change to false does nothing.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.databinding.Observable

internal class LoadingChangeCallback(private val fragment: CaptainOrderListFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        val model = fragment.model
        if (model.loading.get()) {
            fragment.recyclerView.scrollToPosition(0)
        }
    }
}

/*
 * Scrolls the owner's list to the first position each time the loading flag changes to true.
 */
package com.cyvilor.taoke.module.self

import androidx.databinding.Observable

class TabPageChangeCallback(private val owner: SelfContainerItemFragment) : Observable.OnPropertyChangedCallback() {
	override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
		if (owner.model.loading.get()) {
			owner.recyclerView.scrollToPosition(0)
		}
	}
}

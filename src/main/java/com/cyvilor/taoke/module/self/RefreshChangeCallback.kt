/*
 * On any property change, calls c() on the owner's creator.b().b() and then reloads the model with
 * those same objects.
 */
package com.cyvilor.taoke.module.self

import androidx.databinding.Observable

class RefreshChangeCallback(private val owner: SelfContainerItemFragment) : Observable.OnPropertyChangedCallback() {
	override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
		this.owner.creator.b().b().c()
		owner.model.onLoad(owner.creator.b(), owner.creator.b().b())
	}
}

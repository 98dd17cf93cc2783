package com.cyvilor.taoke.module.personal

import io.reactivex.functions.Consumer

class PermissionResultConsumer<T>(private val owner: MenuClickListener) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        // On false nothing happens; the image picker opens only on true.
        if (t) {
            PersonalFragment.openImagePicker(owner.fragment)
        }
    }
}

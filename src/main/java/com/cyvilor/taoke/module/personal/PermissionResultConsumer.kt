package com.cyvilor.taoke.module.personal

import d.a.c.e_2

class PermissionResultConsumer<T>(private val owner: MenuClickListener) : e_2<Boolean> {

    override fun accept(t: Boolean) {
        // On false nothing happens; the image picker opens only on true.
        if (t) {
            PersonalFragment.openImagePicker(owner.fragment)
        }
    }
}

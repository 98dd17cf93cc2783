/*
 * Calls the owner fragment's chooseAvatar only when it receives true; false does nothing.
 */
package com.cyvilor.taoke.module.personal

import io.reactivex.functions.Consumer

class PermissionResultConsumer(private val owner: MenuClickListener) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        if (t) {
            owner.fragment.chooseAvatar()
        }
    }
}

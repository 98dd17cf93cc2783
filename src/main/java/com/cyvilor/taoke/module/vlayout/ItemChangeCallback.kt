package com.cyvilor.taoke.module.vlayout

import androidx.databinding.l

class ItemChangeCallback internal constructor(
    private val adapter: GoodsDetailTitleAdapter
) : l.a_2() {
    /**
     * propertyId is ignored. Position 0 is the only row GoodsDetailTitleAdapter can have.
     */
    override fun a(sender: l?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }
}

/*
 * Forwards every click, from whichever view, to the given VipGoodListAdapter's onItemClick.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View

class VipGoodAdapterRender1(private val adapter: VipGoodListAdapter) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick()
    }
}

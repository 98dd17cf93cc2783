/*
 * Observer that asks BrandShopHeaderAdapter to rebind position 0 whenever a BrandShopList value
 * arrives, including null.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.lifecycle.Observer
import com.cyvilor.taoke.data.entity.brand.BrandShopList

internal class BrandShopObserver(private val adapter: BrandShopHeaderAdapter) :
    Observer<BrandShopList> {
    override fun onChanged(list: BrandShopList?) {
        adapter.notifyItemChanged(0)
    }
}

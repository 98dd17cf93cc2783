/*
 * Lets DiffUtil match BrandShopList rows by aid, and redraw a matched row only when equals reports
 * a change.
 */
package com.cyvilor.taoke.module.brand

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.brand.BrandShopList

class BrandShopDiffCallback : DiffUtil.ItemCallback<BrandShopList>() {

    override fun areContentsTheSame(oldItem: BrandShopList, newItem: BrandShopList): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: BrandShopList, newItem: BrandShopList): Boolean {
        // Two rows with the same aid count as one item that moved or changed, not as a removal
        // plus an insertion.
        return oldItem.aid == newItem.aid
    }
}

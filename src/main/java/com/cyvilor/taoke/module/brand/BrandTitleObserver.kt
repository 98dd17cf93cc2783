/*
 * Sets the activity's brandShopTitle text to the title of each BrandShopList it observes.
 */
package com.cyvilor.taoke.module.brand

import androidx.lifecycle.Observer
import com.cyvilor.taoke.data.entity.brand.BrandShopList

class BrandTitleObserver(private val activity: BrandShopGoodActivity) : Observer<BrandShopList> {

    override fun onChanged(t: BrandShopList) {
        activity.brandShopTitle.tvTitle.text = t.title
    }
}

/*
 * Returns the BrandShopGoodModel scoped to the given activity, built through factory
 * d_2(activity). Repeated calls on the same activity return the same instance.
 */
package com.cyvilor.taoke.module.brand

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class BrandShopGoodModelLazy(private val activity: BrandShopGoodActivity) : () -> BrandShopGoodModel {
    override fun invoke(): BrandShopGoodModel {
        return ViewModelProviders.of(activity, d_2(activity)).get(BrandShopGoodModel::class.java)
    }

}

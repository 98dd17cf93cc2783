/*
 * Returns the BrandShopModel scoped to the given fragment, built through factory d_2(fragment).
 * BrandShopFragment uses it as a lazy initializer.
 */
package com.cyvilor.taoke.module.brand

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

class BrandShopModelLazy(private val fragment: BrandShopFragment) : () -> BrandShopModel {
    override fun invoke(): BrandShopModel {
        return ViewModelProviders.of(fragment, d_2(fragment)).get(BrandShopModel::class.java)
    }
}

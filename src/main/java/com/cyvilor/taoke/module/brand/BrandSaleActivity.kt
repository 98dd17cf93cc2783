/*
 * Shows the activity_brand_sale layout and does no setup of its own in initVariables.
 */
package com.cyvilor.taoke.module.brand

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import io.github.evnevan.android.core.AbstractActivity

class BrandSaleActivity : AbstractActivity<ViewDataBinding>() {
  override fun initVariables(savedInstanceState: Bundle?) {

  }

  override fun getResId(): Int = R.layout.activity_brand_sale
}

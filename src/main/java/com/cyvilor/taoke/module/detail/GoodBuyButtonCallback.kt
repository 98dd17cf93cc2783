/*
 * Reacts to changes in the detail model's aliGoodDetail by choosing which buy layout the activity
 * shows. When the goods' VIP type needs a higher shop type than the current one, it builds a
 * two-part styled label and reveals the self-buy layout. Otherwise it reveals the share-buy
 * layout. Neither branch hides the other layout.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.getShopType
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.a_2

class GoodBuyButtonCallback internal constructor(private val activity: GoodDetailActivity) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val item = activity.model.aliGoodDetail.get()
        // A null detail leaves both layouts untouched.
        if (item != null) {
            // && binds tighter than ||, so this reads (type "1" and shop type below 1) or (type
            // "2" and shop type below 3). For example, type "2" with shop type 2 enters here, but
            // with shop type 3 it does not.
            if (item.vipGoodsType == "1" && getShopType() < 1 || item.vipGoodsType == "2" && getShopType() < 3) {
                val spanBuilder =
                    SpanUtils(
                        c_2.a()
                    )
                // A larger bold buy label, followed by a smaller bold prompt that names the VIP
                // type.
                spanBuilder.append("立即购买")
                    .setFontSize(a_2.b(16).toInt())
                    .setBold()
                    .append("开通${item.vipGoodsTypeName}")
                    .setFontSize(a_2.b(12).toInt())
                    .setBold()

                val tvAliSingleBuy: TextView = activity.tvAliSingleBuy

                tvAliSingleBuy.text = spanBuilder.create()
                activity.layoutSelfGoodBug.visibility = View.VISIBLE
            } else {
                activity.layoutSelfGoodShareBug.visibility = View.VISIBLE
            }
        }
    }
}

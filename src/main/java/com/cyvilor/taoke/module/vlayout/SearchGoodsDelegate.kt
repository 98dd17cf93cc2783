/*
 * Fills one product row of a goods search result from a CommonGoodsList item: thumbnail, price,
 * monthly sales, shop name with icon, title, coupon badge and commission. Tapping the row opens
 * the product detail page. Callers supply the holder, position and item for each bind; the keyword
 * field is only held.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.setIconText
import com.cyvilor.taoke.utilities.buildPriceSpan
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class SearchGoodsDelegate(private var keyword: ObservableField<String>?) {


	/**
	 * 绑定商品item
	 */
	fun bindGoods(holder: p, position: Int, item: CommonGoodsList) {
		l.b.a()
			.a(
				holder.a<View>(R.id.imageView) as MiddlewareView,
				item.smallPic, PaddingDp6Configurer
			)
		// couponPrice is parsed leniently, and unparsable text counts as 0.0. For example, "5"
		// adds the small 券后 suffix after the sale price, while "" or "abc" shows only ¥ and the
		// price.
		val priceText = if ((item.couponPrice.toDoubleOrNull() ?: 0.0) > 0.0) {
			SpanUtils(c_2.a())
				.append("¥")
				.setFontSize(a_2.b(12).toInt())
				.append(item.salePrice)
				.setFontSize(a_2.b(18).toInt())
				.append(" 券后")
				.setFontSize(a_2.b(10).toInt())
				.create()
		} else {
			SpanUtils(c_2.a())
				.append("¥")
				.setFontSize(a_2.b(12).toInt())
				.append(item.salePrice)
				.setFontSize(a_2.b(18).toInt())
				.create()
		}



		holder.a<TextView>(R.id.tvCurrentPrice)
			.text = priceText
		holder.a<TextView>(R.id.tvSellCount)
			.text = "月销" + item.sales

		val tvTitle = holder.a<TextView>(R.id.tvTitle)
		// The shop name is passed together with the item's type, so its icon can differ by type.
		setIconText(
			holder.a<TextView>(R.id.tvShopName),
			item.type, item.shopTitle
		)

		// Type 2 items get a white 自营 label on a pink-red background before the title; other types
		// show the plain title.
		if (item.type == 2) {
			tvTitle.text = SpanUtils(c_2.a())
				.append("  自营  ")
				.setFontSize(a_2.b(10).toInt())
				.setForegroundColor(Color.WHITE)
				.setBackgroundColor(Color.parseColor("#FFF42B5F"))
				.append(" " + item.title)
				.setFontSize(a_2.b(14).toInt())
				.create()
		} else {
			tvTitle.text = item.title
		}
		// The boolean for tvCoupon is false when couponPrice parses to 0.0 or fails to parse, and
		// true otherwise, for example "3.5". The coupon span text is still built and set in either
		// case.
		holder
			.a(R.id.tvCoupon, (item.couponPrice.toDoubleOrNull() ?: 0.0) != 0.0)
			.a(
				R.id.tvCoupon, buildPriceSpan(
					item.couponPrice, 10, 12, 12,
					Color.parseColor("#FFFFFF")
				)
					.create()
			)
			.a(R.id.tvReward, "奖" + item.commission + "元")

		// This navigates with the item's own type, unlike HotStyleDelegate, which always passes 0.
		holder.itemView.setOnClickListener {
			ActivityNavigator.openGoodDetail(item.goodsId, item.type)
		}
	}

}

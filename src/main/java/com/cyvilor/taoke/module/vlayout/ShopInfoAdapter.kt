/*
 * Shows at most one shop-info row for the shop in the observable field: icon, name and three
 * evaluation lines as coloured spans. getItemCount decides whether the row exists at all. The bind
 * reads the field fresh each time, so it shows whatever value it holds then.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.EvaluatesItem
import com.cyvilor.taoke.data.entity.home.RespShopInfo
import com.cyvilor.taoke.utilities.RoundedBackgroundSpan
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.addHttpsPrefix
import io.github.evnevan.pineapple.MiddlewareView

/**
 * 店铺信息
 *
 * @param mode 为3时不显示
 * @param shopInfo 商店信息
 */
class ShopInfoAdapter(
  private val mode: Int,
  private val shopInfo: androidx.databinding.ObservableField<RespShopInfo>
) : io.github.evnevan.android.adapter.g_2() {

  init {
    shopInfo.addOnPropertyChangedCallback(ListChangeForwarder(this))
  }

  /**
   * Example: title "描述", score 4.8, levelText "高" gives "描述 4.8 高". The title is in
   * ui_undefined_999999 and the score in #F14317. The level gets a RoundedBackgroundSpan on
   * #FFEBE6 with radius a_2.a(2). Unknown levels use the "中" colours.
   */
  private fun formatEvaluate(evaluateItem: EvaluatesItem): SpannableStringBuilder {
    // 按等级文字选择文字色和背景色
    val (textColor, backgroundColor) = when (evaluateItem.levelText) {
      "高" -> Pair(
          Color.parseColor("#F14317"), Color.parseColor("#FFEBE6")
      )
      "中" -> Pair(
          Color.parseColor("#EDA516"), Color.parseColor("#FFEBE6")
      )
      "低" -> Pair(
          Color.parseColor("#12AE7A"), Color.parseColor("#E5FFF6")
      )
      else -> Pair(
          Color.parseColor("#EDA516"), Color.parseColor("#FFEBE6")
      )
    }

    val span = SpanUtils(io.github.evnevan.android.c_2.a()).run {
      append("${evaluateItem.title} ")
      setForegroundColor(
          ContextCompat.getColor(
              io.github.evnevan.android.c_2.a(),
              R.color.ui_undefined_999999
          )
      )
      append(evaluateItem.score.toString() + " ")
      setForegroundColor(textColor)

      append(evaluateItem.levelText)
      setForegroundColor(backgroundColor)

      setSpans(
          RoundedBackgroundSpan(
              backgroundColor,
              textColor,
              io.github.evnevan.android.ext.a_2.a(2)
          )
      )

      create()
    }
    return span
  }

  override fun b(holder: io.github.evnevan.android.adapter.p, i: Int) {
    val info = shopInfo.get()
    val evaluates = info?.evaluates

    // A null field skips icon and name, and evaluates is null too, so nothing is set.
    if (info != null) {
      io.github.evnevan.pineapple.l.b.a().a(
          holder.a(R.id.ivShopImage) as MiddlewareView,
          addHttpsPrefix(info.shopIcon),
          TrueFlagConfigurer
      )
      holder.a(R.id.tvShopName, info.shopName)
    }

    // Fewer than three evaluates leaves all three text views as they were; entries past the third
    // are ignored.
    if (evaluates != null && evaluates.size >= 3) {
      holder.a(R.id.tvBabyDescription, formatEvaluate(evaluates[0]))
      holder.a(R.id.tvSellerDescription, formatEvaluate(evaluates[1]))
      holder.a(R.id.tvLogisticsServices, formatEvaluate(evaluates[2]))
    }
  }

  override fun b(): Int {
    return R.layout.item_good_detail_shop_info
  }

  override fun getItemCount(): Int {
    // mode 3 always gives 0. Otherwise a null field or a null or empty shopName gives 0, and any
    // other name gives 1.
    return if (mode == 3) {
      0
    } else {
      val info = shopInfo.get()
      if (TextUtils.isEmpty(info?.shopName)) 0 else 1
    }
  }
}

/*
 * Binds each BrandShopList in the observable data to an item_brand_shop row. A row shows the logo,
 * title, desc and a two-part styled goods count, plus one inflated layout_brand_shop_good card per
 * goodsList entry with coupon tag, after-coupon price and commission. A tap on the row goes to a
 * ShopClickListener. It builds an AspectJ join point, wraps itself, the view and that join point
 * in a BrandShopClickCall and hands the closure to ClickAspect. The static handleClick takes those
 * same three values, logs event20 and opens BrandShopGoodActivity for the shop's aid.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.brand.BrandShopList
import com.cyvilor.taoke.module.brand.BrandShopGoodActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.pineapple.MiddlewareView

class BrandShopAdapter(
  private val context: Context,
  private val data: androidx.databinding.ObservableList<BrandShopList>,
  private val viewPool: RecyclerView.RecycledViewPool
) : io.github.evnevan.android.adapter.g_2() {

  init {
    // Registered once at construction, so the list keeps this adapter's callback for as long as it
    // holds it.
    data.addOnListChangedCallback(io.github.evnevan.android.b.d_2(this))
  }

  /**
   * Rows are recycled, so everything touched here is reset from data[i], including the goods
   * cards, which are rebuilt from nothing on every bind.
   */
  override fun b(holder: io.github.evnevan.android.adapter.p, i: Int) {
    val subModuleItem = data[i]
    val shopImage = holder.a(R.id.ivShopImage) as MiddlewareView
    shopImage.run {
      io.github.evnevan.pineapple.l.b.a().a(
        this,
        subModuleItem.logo
      )
    }
    holder.a(R.id.tvShopName, subModuleItem.title)
    holder.a(R.id.tvShopTag, subModuleItem.desc)


    // Two segments are built, each followed by its own size, weight and colour calls. For
    // itemCount 12 this gives "12" plus a newline, at a_2.b(14), bold, #333333, then "宝贝" at
    // a_2.b(12) in #999999, so the count sits above its label.
    val actCount = SpanUtils(context)
    actCount.append(subModuleItem.itemCount.toString() + "\n")
    actCount.setFontSize(io.github.evnevan.android.ext.a_2.b(14).toInt())
    actCount.setBold()
    actCount.setForegroundColor(Color.parseColor("#333333"))
    actCount.append("宝贝")
    actCount.setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
    actCount.setForegroundColor(Color.parseColor("#999999"))

    val saleCountText = actCount.create()
    holder.a(R.id.tvSaleCount, saleCountText)

    // A new listener per bind captures this row's item, so a recycled holder never opens the
    // previously shown shop.
    holder.itemView.setOnClickListener(ShopClickListener(subModuleItem))

    val gridLayout = holder.a(R.id.gridLayout) as LinearLayout
    // Drops the cards from this holder's previous bind; without it, cards of every shop shown in
    // this row would pile up. An empty goodsList leaves the grid empty.
    gridLayout.removeAllViews()
    subModuleItem.goodsList.forEach {
      val goods = it
      // attachToRoot is false, so gridLayout only supplies layout parameters here; the view joins
      // the grid later through addView with lp.
      val view = LayoutInflater.from(context)
          .inflate(R.layout.layout_brand_shop_good, gridLayout, false)

      val ivGoodImage = view.findViewById<MiddlewareView>(R.id.ivGoodImage)
      val tvTag = view.findViewById<TextView>(R.id.tvTag)
      val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
      val tvIncome = view.findViewById<TextView>(R.id.tvIncome)
      val tvCircle = view.findViewById<TextView>(R.id.tvCircle)

      io.github.evnevan.pineapple.l.b.a().a(
        ivGoodImage,
        goods.smallPic
      )
      // couponPrice is read as a decimal; "" or an unparsable value counts as no coupon.
      if ((goods.couponPrice.toDoubleOrNull() ?: 0.0) == 0.0
      ) {
        tvTag.visibility = View.INVISIBLE
        tvCircle.visibility = View.INVISIBLE
      } else {
        tvTag.visibility = View.VISIBLE
        tvCircle.visibility = View.VISIBLE
      }

      // The tag text is set even when hidden; couponPrice "5" gives "5元券". INVISIBLE, unlike GONE,
      // keeps the tag's space so the cards stay aligned.
      tvTag.text = goods.couponPrice + "元券"
      // Three segments: "券后", "¥" and salePrice. salePrice "19.9" gives "券后¥19.9", with the
      // currency sign smaller, at a_2.b(10), and bold.
      val tvPriceText = SpanUtils(context)
      tvPriceText.append("券后")
      tvPriceText.setForegroundColor(Color.parseColor("#333333"))
      tvPriceText.setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
      tvPriceText.append("¥")
      tvPriceText.setForegroundColor(Color.parseColor("#333333"))
      tvPriceText.setFontSize(io.github.evnevan.android.ext.a_2.b(10).toInt())
      tvPriceText.setBold()
      tvPriceText.append(goods.salePrice)
      tvPriceText.setForegroundColor(Color.parseColor("#333333"))
      tvPriceText.setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
      tvPrice.text = tvPriceText.create()

      // commission "2.5" gives "出单赚¥2.5", where "出单" is #333333 and the earnings part is bold in
      // #F43363.
      val tvIncomeText = SpanUtils(context)
      tvIncomeText.append("出单")
      tvIncomeText.setForegroundColor(Color.parseColor("#333333"))
      tvIncomeText.setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
      tvIncomeText.append("赚¥" + goods.commission)
      tvIncomeText.setForegroundColor(Color.parseColor("#F43363"))
      tvIncomeText.setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
      tvIncomeText.setBold()
      tvIncome.text = tvIncomeText.create()

      // Width 0 with weight 1 gives every card an equal share of the width a horizontal
      // LinearLayout divides, so three goods get a third each.
      val lp = LinearLayout.LayoutParams(
          0, ViewGroup.LayoutParams.WRAP_CONTENT
      )
      lp.weight = 1f
      gridLayout.dividerPadding = io.github.evnevan.android.ext.a_2.a(5)
      gridLayout.addView(view, lp)
    }
  }

  override fun b(): Int {
    return R.layout.item_brand_shop
  }

  override fun getItemCount(): Int {
    return data.size
  }

  /**
   * Every row reports view type 100, whatever i is.
   */
  override fun getItemViewType(i: Int): Int {
    return 100
  }

  /**
   * Holds the shop bound at click-listener creation; onClick only builds the join point, and the
   * work happens in handleClick.
   */
  internal class ShopClickListener(val brandShop: BrandShopList) : View.OnClickListener {

    override fun onClick(it: View) {
      // launcherStatic is filled by the companion's initializer, which runs when this class is
      // first initialized, so it is set before any instance can be clicked.
      val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(launcherStatic, this, this, it)
      ClickAspect.aspectOf().onClickLitener(
          BrandShopClickCall(arrayOf<Any?>(this, it, joinPoint)).linkClosureAndJoinPoint(69648)
      )
    }

    companion object {
      private var launcherStatic: org.aspectj.lang.JoinPoint.StaticPart? = null

      /**
       * 创建点击切面所需的静态切入点
       */
      private fun initJoinPoint() {
        val factory = org.aspectj.runtime.reflect.Factory(
            "BrandShopAdapter.kt", ShopClickListener::class.java
        )
        // The signature strings name onClick(View it) returning void on this nested class,
        // matching the method the join point describes.
        launcherStatic = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "11",
                "onClick",
                "com.cyvilor.taoke.module.vlayout.BrandShopAdapter\$ShopClickListener",
                "android.view.View", "it", "", "void"
            ), 69
        )
      }

      init {
        initJoinPoint()
      }

      /**
       * 切面放行后执行的点击逻辑
       */
      @JvmStatic
      fun handleClick(listener: ShopClickListener, it: View, joinPoint: org.aspectj.lang.JoinPoint) {
        // The analytics event carries one key, name, set to the shop title.
        val map = HashMap<String, String>()
        map["name"] = listener.brandShop.title
        MobclickAgent.onEvent(io.github.evnevan.android.c_2.a(), "event20", map)

        // The target activity receives the shop's aid under the key "aid"; the join point argument
        // is not read here.
        ActivityNavigator.startActivity2(
          BrandShopGoodActivity::class.java,
          "aid" to listener.brandShop.aid
        )
      }
    }
  }
}

/*
 * Sub-adapter for the VIP rights section. Each item is one VipRightGoodEntity from the model,
 * shown as a title, a "more" link and a row of goods views that are inflated by hand into a
 * LinearLayout. At construction the adapter subscribes to model.rightGoods, so list changes reach
 * it. When an item is bound, each goods view loads its picture and label image and fills in sales,
 * gifts, price and a share reward, then gets a click listener. The first two goods of a bound item
 * also register local broadcast receivers that scroll the RecyclerView by their item title's
 * position.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vip.VipModel
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.buildPriceSpan

import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.sp2px
import io.github.evnevan.android.observer.AdapterNotifyCallback
import io.github.evnevan.android.widget.TextViewPlus
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

class VipRightListAdapter(
    private val context: Context,
    private val model: VipModel,
    val recyclerView: RecyclerView
) :
    AbstractSubAdapter() {

    init {
        // Every change to rightGoods is forwarded to this adapter through AdapterNotifyCallback,
        // so item count and bindings follow the model list.
        model.rightGoods.addOnListChangedCallback(AdapterNotifyCallback<com.cyvilor.taoke.data.entity.vip.VipRightGoodEntity>(this))
    }

    /**
     * Last receiver registered for "scroll_1". It is kept so that the next bind can unregister it
     * before registering a new one.
     */
    private var scrollReceiver1: BroadcastReceiver? = null
    /**
     * Last receiver registered for "scroll_2", kept for the same reason.
     */
    private var scrollReceiver2: BroadcastReceiver? = null

    fun getContext(): Context = context

    /**
     * The count comes straight from the model list, so an empty list shows no items.
     */
    override fun getItemCount(): Int = model.rightGoods.size

    /**
     * Every position reports view type 5, so all items share one view type and one layout.
     */
    override fun getItemViewType(position: Int): Int = 5

    override fun getLayoutId(): Int = R.layout.item_vip_right_good

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val vipRightGoodEntity = model.rightGoods[position]
        holder.setText(R.id.tvTitle, vipRightGoodEntity.title)
        val linearLayout = holder.findView<LinearLayout>(R.id.linearLayout)


        // The "more" link acts on the whole entity rather than on a single goods entry.
        holder.findView<TextViewPlus>(R.id.tvMore)
            .setOnClickListener(VipRightMoreClickListener(vipRightGoodEntity))

        // Goods views are inflated again on every bind. Clearing first keeps rows from an earlier
        // binding of a recycled holder from staying next to the new ones.
        linearLayout.removeAllViews()
        // One view is added per goods entry, in list order. The index also decides below which
        // broadcast receiver, if any, is registered.
        vipRightGoodEntity.goods.forEachIndexed { index, goodsList ->
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.item_self_good_list,
                linearLayout, false
            ).also { linearLayout.addView(it) }

            // 1.logo
            val imageView = itemView.findViewById<MiddlewareView>(R.id.imageView)
            ImageLoaderManager.getInstance().showImageView(imageView, goodsList.smallPic, ImageRoundCornerConfigurer)

            // 2.title
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = goodsList.title
            // The plain title stays in place until the label bitmap request finishes. The callback
            // gets the title view, the goods entry, this adapter, the container and the holder.
            ImageLoaderManager.getInstance().getBitmap(
                context,
                goodsList.label,
                TitleBitmapCallback(tvTitle, goodsList, this, linearLayout, holder)
            )

            // 3.sellCount
            itemView.findViewById<TextView>(R.id.tvSellCount).text = "已售${goodsList.sales}"

            // 4.gifts
            itemView.findViewById<TextView>(R.id.tvShopGift).text = goodsList.gifts
            // TextUtils.isEmpty treats null and "" the same, so the gifts line is hidden in both
            // cases.
            itemView.findViewById<TextView>(R.id.tvShopGift).visibility =
                if (!TextUtils.isEmpty(goodsList.gifts)) View.VISIBLE else View.GONE

            // 5.price
            itemView.findViewById<TextView>(R.id.tvPrice).text = buildPriceSpan(
                goodsList.salePrice, 10, 18, 18, ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            ).create()

            // 6.integral
            val tvIntegral = itemView.findViewById<TextView>(R.id.tvIntegral)
            // The reward text has three cases. A vipGoodsId above zero shows the first share
            // commission followed by 元. A vipGoodsId of zero, below zero or empty shows
            // shareUIntegral followed by 积分. For example, "12" takes the commission branch and "0"
            // takes the points branch. A non-numeric id makes Integer.parseInt throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(goodsList.vipGoodsId)) {
                if (Integer.parseInt(goodsList.vipGoodsId) > 0) {
                    // The three parts are followed by font sizes of 12, 14 and 12 sp, each
                    // converted to pixels.
                    tvIntegral.text = SpanUtils(
                        ContextHolder.getContext()
                    ).apply {
                        append("分享赚")
                        setFontSize(12.sp2px().toInt())
                        append(goodsList.firstShareCommission)
                        setFontSize(14.sp2px().toInt())
                        append("元")
                        setFontSize(12.sp2px().toInt())
                    }.create()
                } else {
                    // Same layout as above, but showing the points value and the 积分 unit.
                    tvIntegral.text = SpanUtils(
                        ContextHolder.getContext()
                    ).apply {
                        append("分享赚")
                        setFontSize(12.sp2px().toInt())
                        append(goodsList.shareUIntegral)
                        setFontSize(14.sp2px().toInt())
                        append("积分")
                        setFontSize(12.sp2px().toInt())
                    }.create()
                }
            } else {
                // An empty vipGoodsId goes straight to the points text without parsing.
                tvIntegral.text = SpanUtils(
                    ContextHolder.getContext()
                ).apply {
                    append("分享赚")
                    setFontSize(12.sp2px().toInt())
                    append(goodsList.shareUIntegral)
                    setFontSize(14.sp2px().toInt())
                    append("积分")
                    setFontSize(12.sp2px().toInt())
                }.create()
            }

            // Each goods view opens its own detail page through a listener that holds that goods
            // entry.
            itemView.setOnClickListener(VipRightGoodsClickListener(goodsList))

            // Scroll the list to this entry's title when the matching broadcast arrives
            if (index == 0) {
                // Only the first two goods register a receiver: index 0 listens for "scroll_1" and
                // index 1 for "scroll_2". Each registration replaces the previous one for that action.
                scrollReceiver1?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
                // The receiver reads the title's position when the broadcast arrives, not at bind
                // time. It captures holder, so it reads whichever item that holder shows at that
                // moment.
                LocalBroadcastManager.getInstance(context).registerReceiver(
                    object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            when (intent.action) {
                                "scroll_1" -> {
                                    val location = IntArray(2)
                                    holder.findView<TextView>(R.id.tvTitle).getLocationOnScreen(location)
                                    // location[1] is the title's y coordinate on screen in pixels.
                                    // A title at y 800 scrolls the list down by 800 px.
                                    recyclerView.smoothScrollBy(0, location[1])
                                }
                            }
                        }
                    }.also { scrollReceiver1 = it },
                    IntentFilter("scroll_1")
                )
            } else if (index == 1) {
                // Same pattern as the scroll_1 receiver, applied to the second goods entry and the
                // scroll_2 action.
                scrollReceiver2?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
                LocalBroadcastManager.getInstance(context).registerReceiver(
                    object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            when (intent.action) {
                                "scroll_2" -> {
                                    val location = IntArray(2)
                                    holder.findView<TextView>(R.id.tvTitle).getLocationOnScreen(location)
                                    recyclerView.smoothScrollBy(0, location[1])
                                }
                            }
                        }
                    }.also { scrollReceiver2 = it },
                    IntentFilter("scroll_2")
                )
            }
        }
    }
}

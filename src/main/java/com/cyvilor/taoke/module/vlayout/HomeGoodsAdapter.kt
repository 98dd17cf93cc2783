/*
 * Binds a fixed list of goods into cards whose width comes from the screen width, measured once
 * when each holder is created. Binding fills a video flag, coupon, image, title and price, then
 * installs a click lambda that opens the bound good's detail screen.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.ext.b
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class HomeGoodsAdapter(
        private val context: Context,
        private val items: List<CommonGoodsList>
) : g_2(33) {

    /**
     * Card layout; it must contain the ids looked up below, including a MiddlewareView with id
     * imageView.
     */
    override fun b(): Int = R.layout.item_home_goods

    /**
     * The list is read as given; no change callbacks are registered, so updates appear only when
     * something else notifies this adapter.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        return super.onCreateViewHolder(parent, viewType).apply {
            val metrics = parent.resources.displayMetrics
            // Cell size is screen width divided by 3.4 and truncated: on a 1080 px wide screen,
            // 1080 / 3.4 = 317.6, so every card and its square image are 317 px.
            val size: Int = (metrics.widthPixels / 3.4f).toInt()

            // Sized at creation rather than in bind, since screen width does not vary between
            // positions.
            itemView.layoutParams.width = size
            itemView.findViewById<MiddlewareView>(R.id.imageView).apply {
                layoutParams.width = size
                layoutParams.height = size
            }
        }
    }

    override fun b(holder: p, position: Int) {
        val item = items[position]

        // TextUtils.isEmpty treats both null and "" as empty, so the flag is true only for a
        // non-empty videoUrl.
        holder.a(R.id.ivPlayVideo, !TextUtils.isEmpty(item.videoUrl))
        // The coupon view is hidden when the coupon price is zero or empty.
        holder.a(R.id.tvCoupon, (item.couponPrice.toFloatOrNull() ?: 0f) != 0f)

        // Coupon text: the "¥ " prefix followed by size 10.b(), then couponPrice followed by size
        // 12.b().
        SpanUtils(context).also {
            it.append("¥ ")
            it.setFontSize(10.b().toInt())
            it.append(item.couponPrice)
            it.setFontSize(12.b().toInt())
        }.let {
            holder.a(R.id.tvCoupon, it.create())
        }

        (holder.a(R.id.imageView) as MiddlewareView).let { imageView ->
            l.b.a().a(imageView, item.smallPic, DecorationStyle)
        }

        holder.a(R.id.tvTitle, item.title)

        // Sale price text uses 10.b() for "¥" and 16.b() for the amount.
        item.salePrice.also { salePrice ->
            SpanUtils(context).also {
                it.append("¥")
                it.setFontSize(10.b().toInt())
                it.append(salePrice)
                it.setFontSize(16.b().toInt())
            }.let {
                holder.a(R.id.tvCurrentPrice, it.create())
            }
        }

        // The lambda captures this bind's item, so a tap opens the good last bound to the card,
        // passing item.type.
        holder.itemView.setOnClickListener {
            ActivityNavigator.openGoodDetail(item.goodsId, item.type)
        }
    }
}

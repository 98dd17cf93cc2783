/*
 * Shows the guess-you-like goods as one outer row that hosts a horizontal RecyclerView of goods
 * cards. The outer adapter reports one row while the list has goods and none when it is empty, and
 * builds the nested list inside onCreateViewHolder, handing it the same observable items list.
 * Both adapters register list-change callbacks on that shared list. The inner adapter fills each
 * card with image, coupon, commission, title and price, and opens the goods detail screen on tap
 * using the position kept in the card's tag.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import io.github.evnevan.android.Fast4Android
import io.github.evnevan.android.a.b_2
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.android.ext.b
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

/**
 * 猜你喜欢
 */
class GoodDetailGuessYouLikeAdapter(
    private val items: b_2<CommonGoodsList>,
    private val viewPool: RecyclerView.RecycledViewPool
) : g_2() {

    /**
     * Registered once per outer adapter instance, at construction.
     */
    init {
        items.addOnListChangedCallback(GuessYouLikeObserver(this))
    }

    /**
     * Fixed type 23 for the single outer row; the inner cards use 24, so holders of the two kinds
     * stay apart in the shared viewPool.
     */
    override fun getItemViewType(position: Int): Int {
        return 23
    }

    /**
     * The whole list collapses into one row: 7 goods still give 1, and an empty list gives 0, so
     * the section disappears.
     */
    override fun getItemCount(): Int {
        return if (items.isEmpty()) {
            0
        } else {
            1
        }
    }

    /**
     * Outer row layout; it must contain R.id.recyclerView, which onCreateViewHolder casts to
     * RecyclerView.
     */
    override fun b(): Int {
        return R.layout.item_good_detail_guess_you_like
    }

    /**
     * Nothing to bind per position, because the nested adapter reads the shared items list
     * directly.
     */
    override fun b(holder: p, position: Int) {
    }

    /**
     * The nested list is set up once per created holder rather than in bind, so rebinding never
     * stacks another SpacingItemDecoration or replaces the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        val holder = super.onCreateViewHolder(parent, viewType)

        (holder.a(R.id.recyclerView) as RecyclerView).apply {
            // Cards recycled here can be reused by any other RecyclerView that shares this pool.
            setRecycledViewPool(viewPool)
            // Horizontal and not reversed, so the first good sits at the start edge.
            layoutManager = LinearLayoutManager(Fast4Android.a(), LinearLayoutManager.HORIZONTAL, false)
            // The inner adapter gets the same list object, so both adapters observe identical
            // content.
            adapter = GoodDetailGuessYouLikeItemAdapter(items)
            addItemDecoration(SpacingItemDecoration())
        }

        return holder
    }

    /**
     * One instance serves as the click listener for all of its cards; the clicked good is
     * recovered from the view tag instead of one listener per card.
     */
    internal class GoodDetailGuessYouLikeItemAdapter(
        private val items: ObservableList<CommonGoodsList>
    ) : RecyclerView.Adapter<p>(), View.OnClickListener {

        /**
         * Each new inner adapter adds its own d_2 callback to the shared list, once per outer
         * holder created.
         */
        init {
            items.addOnListChangedCallback(d_2(this))
        }

        /**
         * Constant type 24 for every card.
         */
        override fun getItemViewType(position: Int): Int {
            return 24
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Inflated against the parent without attaching, so the RecyclerView attaches the card
         * itself and the parent's layout params apply.
         */
        override fun onCreateViewHolder(viewParent: ViewGroup, viewType: Int): p {
            val root = LayoutInflater.from(Fast4Android.a())
                .inflate(R.layout.item_good_detail_guess_you_like_item, viewParent, false)
            return p(root)
        }

        override fun onBindViewHolder(holder: p, position: Int) {
            val item = items[position]

            (holder.a(R.id.imageView) as MiddlewareView).let { imageView ->
                l.b.a().a(imageView, item.smallPic, DecorationStyle)
            }

            // The flag is true only when couponPrice parses to a number above zero: "3.5" gives
            // true, while "" or "abc" fall back to 0f and give false.
            holder.a(R.id.tvVoucher, (item.couponPrice.toFloatOrNull() ?: 0f) > 0)

            // The voucher text has two appended pieces, the "¥ " prefix and couponPrice, each
            // followed by its own size call (10.b() and 12.b() truncated to Int), white colour and
            // bold.
            SpanUtils(Fast4Android.a()).also { builder ->
                builder.append("¥ ")
                builder.setFontSize(10.b().toInt())
                builder.setForegroundColor(Color.WHITE)
                builder.setBold()
                builder.append(item.couponPrice)
                builder.setFontSize(12.b().toInt())
                builder.setForegroundColor(Color.WHITE)
                builder.setBold()
            }.let { builder ->
                holder.a(R.id.tvVoucher, builder.create())
            }

            // Commission is inserted as its raw string, so "1.2" yields "奖1.2元".
            holder.a(R.id.tvBonus, "奖${item.commission}元")

            holder.a(R.id.tvTitle, item.title)

            // Sale price text: the "¥" piece gets size 12.b() and the number gets 14.b() plus
            // bold, both in #F43363.
            SpanUtils(Fast4Android.a()).also { builder ->
                builder.append("¥")
                builder.setFontSize(12.b().toInt())
                builder.setForegroundColor(Color.parseColor("#F43363"))

                builder.append(item.salePrice)
                builder.setFontSize(14.b().toInt())
                builder.setBold()
                builder.setForegroundColor(Color.parseColor("#F43363"))

            }.let { builder ->
                holder.a(R.id.tvCurrentPrice, builder.create())
            }

            // The tag is overwritten on every bind, so after recycling it holds the card's current
            // position, which onClick reads back.
            with(holder.itemView) {
                tag = position
                setOnClickListener(this@GoodDetailGuessYouLikeItemAdapter)
            }
        }

        override fun onClick(v: View) {
            // This cast works only because onBindViewHolder stores an Int position in the tag.
            val position = v.tag as Int
            // The second argument is always 0 here, whereas HomeGoodsAdapter passes item.type.
            ActivityNavigator.openGoodDetail(items[position].goodsId, 0)
        }
    }

}

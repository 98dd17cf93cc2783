/*
 * Fills a RecyclerGridView with the goods of one HotStyleItem in one of two modes, chosen by the
 * size of goodList. With more than one good, each cell shows one good's small picture and either
 * its price or a sold-out mark, and opens that good's detail on click. With exactly one good, each
 * cell shows one of that good's pics and opens a photo preview at its index. Both modes inflate
 * the same layout, so each bind must set the visibility of every view again.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.community.CommunityGoodItem
import com.cyvilor.taoke.data.entity.community.HotStyleItem
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l
import io.github.evnevan.recyclergridview.RecyclerGridView

class HotStyleGirdMultipleAdapter(
    private val context: Context,
    val data: HotStyleItem
) : RecyclerGridView.a_2() {

    /**
     * The type depends only on the list size, never on i, so all cells share one type: 3 goods
     * give 274, while 1 good gives 273.
     */
    override fun getItemViewType(i: Int): Int {
        return if (data.goodList.size > 1) {
            274
        } else {
            273
        }
    }

    /**
     * For example, one good with 4 pics gives 4 cells, 3 goods give 3 cells, and an empty goodList
     * gives 0 cells, so nothing is bound.
     */
    override fun getItemCount(): Int {
        return if (data.goodList.size == 1) {
            (data.goodList[0] as CommunityGoodItem).pics.size
        } else {
            data.goodList.size
        }
    }

    override fun a(
        viewParent: ViewGroup,
        i: Int
    ): View {
        // The view is returned to the caller rather than added to viewParent, which here only
        // supplies the layout params.
        return LayoutInflater.from(context).inflate(
            R.layout.item_community_list_multiple_good, viewParent, false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        when (getItemViewType(i)) {
            // 多个商品时每项展示一个商品
            274 -> {
                val item = data.goodList[i]
                item as CommunityGoodItem
                l.b.a().a(holder.itemView.findViewById<View>(R.id.imageView) as MiddlewareView, item.smallPic, ImageFitCenterConfigurer)
                val tvLabel = holder.itemView.findViewById<TextView>(R.id.tvLabel)

                var sellOutViewVisibility: Int
                // Cells are reused, so each bind sets tvLabel and both sold-out views. A
                // couponPrice of exactly "0.00" hides the price and shows the sold-out views.
                if (data.goodList[i].couponPrice == "0.00") {
                    tvLabel.visibility = View.GONE
                    sellOutViewVisibility = View.VISIBLE
                } else {
                    tvLabel.visibility = View.VISIBLE
                    sellOutViewVisibility = View.GONE
                    tvLabel.text = "¥${item.salePrice}"
                }
                holder.itemView.findViewById<View>(R.id.ivSellOut).visibility = sellOutViewVisibility
                holder.itemView.findViewById<View>(R.id.sellOutBackground).visibility = sellOutViewVisibility
                holder.itemView.setOnClickListener(
                    HotStyleGoodClickListener(
                        item
                    )
                )
            }
            // 单个商品时每项展示该商品的一张图片
            273 -> {
                // Cell i shows pics[i] of the only good, and the count from getItemCount keeps i
                // inside pics.
                val item = data.goodList.first().pics[i] as String
                val imageView = holder.itemView.findViewById<MiddlewareView>(R.id.imageView)
                val tvLabel = holder.itemView.findViewById<TextView>(R.id.tvLabel)
                tvLabel.visibility = View.GONE

                l.b.a().a(imageView, item)
                val sellOutVisibility = holder.itemView.findViewById<View>(R.id.ivSellOut)
                val sellOutBackgroundVisibility = holder.itemView.findViewById<View>(R.id.sellOutBackground)
                val sellOutViewVisibility: Int = if (data.goodList.first().couponPrice == "0.00") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                sellOutVisibility.visibility = sellOutViewVisibility
                sellOutBackgroundVisibility.visibility = sellOutViewVisibility
                holder.itemView.setOnClickListener(
                    HotStylePhotoClickListener(
                        this, i
                    )
                )
            }
        }
    }
}

/*
 * Shows home sections as rows of a vlayout block, each with a title, a description, an icon, an
 * optional "more" link and a horizontal nested list of goods. The init block registers an
 * AdapterNotifyCallback on the observable list, so list edits reach the adapter.
 * onCreateViewHolder sets up the inner horizontal RecyclerView once per holder. render then binds
 * one Section and builds a fresh inner adapter from its goods_list. itemClassName decides whether
 * that inner adapter is a HomeGoodsAdapter or a SelfItemAdapter.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.widget.HorizontalInterceptRecyclerView
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.RecyclerViewHolder
import io.github.evnevan.android.ext.DimensionExt
import io.github.evnevan.android.observer.AdapterNotifyCallback
import io.github.evnevan.android.widget.TextViewPlus
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

/**
 * itemClassName must equal the fully qualified class name of HomeGoodsAdapter or SelfItemAdapter,
 * or render throws for any section that has goods.
 */
class CommodityAdapter(
    private val context: Context,
    private val list: ObservableList<Section>,
    private val itemClassName: String
) : AbstractSubAdapter(517) {

    init {
        list.addOnListChangedCallback(AdapterNotifyCallback(this))
    }

    override fun getLayoutId(): Int = R.layout.item_home_good_recommend

    override fun getItemCount(): Int = list.size

    override fun render(holder: RecyclerViewHolder, position: Int) {
        val header = list[position]

        // 绑定Item标题
        holder.setText(R.id.tvTitle, header.title)
        holder.setText(R.id.tvTitleDsp, header.desc)

        // 绑定标题图标
        val ivIcon = holder.findView(R.id.ivIcon) as MiddlewareView
        ImageLoaderManager.getInstance().showImageView(ivIcon, header.img)

        // The "more" visibility and click listener are set for every row; the inner list is
        // cleared when goods_list is empty.
        holder.setVisible(R.id.tvMore, header.more_goods == 1)
        // Holders are recycled, so a section with no goods gets a null inner adapter; otherwise
        // the row would keep the goods of the section it showed before.
        if (list[position].goods_list.isNotEmpty()) {
            holder.setText(R.id.tvTitle, list[position].title)
            val tvMore = holder.itemView.findViewById<TextViewPlus>(R.id.tvMore)
            tvMore.visibility = if (1 == list[position].more_goods) View.VISIBLE else View.GONE

            val horizontalRecyclerView =
                holder.findView(R.id.horizontalRecyclerView) as HorizontalInterceptRecyclerView

            // A new inner adapter is built on every bind by matching the string against class
            // names; passing HomeGoodsAdapter::class.java.name, for example, yields a
            // HomeGoodsAdapter over this section's goods_list.
            val adapter = when (itemClassName) {
                HomeGoodsAdapter::class.java.name -> {
                    HomeGoodsAdapter(context, list[position].goods_list)
                }
                SelfItemAdapter::class.java.name -> {
                    SelfItemAdapter(context, list[position].goods_list)
                }
                else -> {
                    // Any other string fails here while binding, and only for sections whose
                    // goods_list is non-empty.
                    throw IllegalArgumentException("class type illegal")
                }
            }
            horizontalRecyclerView.adapter = adapter
            // The listener captures this bind's header; setOnClickListener replaces any earlier
            // listener, so a recycled row opens the section it currently shows.
            tvMore.setOnClickListener { //查看更多

                ActivityNavigator.openSectionJump(header)
            }
        } else {
            (holder.findView(R.id.horizontalRecyclerView) as HorizontalInterceptRecyclerView).adapter = null
            holder.itemView.findViewById<TextViewPlus>(R.id.tvMore).setOnClickListener { //查看更多
                ActivityNavigator.openSectionJump(header)
            }
        }
    }

    /**
     * The whole block is one linear column with a light grey background and a 10dp bottom margin.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        layoutHelper.setBgColor(Color.parseColor("#F5F5F7"))
        layoutHelper.setMarginBottom(DimensionExt.dp2px(10))
        return layoutHelper
    }

    /**
     * This setup runs once per created holder rather than in render, because addItemDecoration
     * appends another decoration each time it is called and spacing would grow on every rebind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val horizontalRecyclerView = holder.findView(R.id.horizontalRecyclerView) as HorizontalInterceptRecyclerView
        horizontalRecyclerView.layoutManager =
            LinearLayoutManager(ContextHolder.getContext(), RecyclerView.HORIZONTAL, false)
        // The horizontal list does not take part in nested scrolling with the outer list.
        horizontalRecyclerView.isNestedScrollingEnabled = false
        horizontalRecyclerView.addItemDecoration(SpacingItemDecoration())
        return holder
    }
}

/*
 * Binds a HeadInfo into the captain head layout for the binding-based delegate adapter, which is
 * given the item class and a fixed item type. The image loader is created on first bind and reused
 * afterwards.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.HeadInfo
import io.github.evnevan.android.adapter.BindingDelegateAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.pineapple.MiddlewareView

/**
 * The captain's own card above the recommended users: photo, WeChat name, address, how many users
 * were recommended and the reward earned.
 */
class RecommendUserHeadAdapter(private val context: Context) :
    BindingDelegateAdapter.BindingItemAdapter<HeadInfo>() {

    /**
     * Built from ImageLoaderFactory on first access to value, then shared by every later bind.
     */
    private val imageLoaderLazy = lazy(ImageLoaderFactory)

    override fun getItemClass(): Class<HeadInfo> = HeadInfo::class.java

    override fun getLayoutRes(): Int = R.layout.item_captain_recommend_head

    /**
     * Fixed type id for this item kind; it must not clash with the ids of other delegates in the
     * same adapter.
     */
    override fun getItemType(): Int = 264

    override fun bindItem(holder: BindingViewHolder, item: HeadInfo, position: Int) {
        val ivUserHead = holder.findView<MiddlewareView>(R.id.ivUserHead)
        imageLoaderLazy.value.load(ivUserHead, item.photo, ImageCenterCropConfigurer)
        holder.setText2(R.id.tvUserName, item.wxName)
        holder.setText2(R.id.tvAddress, item.address)
        // The numbers go into the templates as they come, e.g. a totalCount of 12 gives 已推荐12人.
        holder.setText2(R.id.tvTotalCount, "已推荐${item.totalCount}人")
        holder.setText2(R.id.tvTotalReward, "累计奖励¥${item.totalReward}")
    }
}

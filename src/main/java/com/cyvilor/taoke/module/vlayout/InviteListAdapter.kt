/*
 * Binds InviteListItem entries in a delegate adapter, showing each user's name, circular avatar
 * and creation time. The divider under the last row is hidden. The image loader is fetched through
 * a lazy value on the first bind.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.InviteListItem
import io.github.evnevan.android.adapter.BindingDelegateAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.pineapple.MiddlewareView

class InviteListAdapter(private val context: Context) :
    BindingDelegateAdapter.BindingItemAdapter<InviteListItem>() {
    private val imageLoaderLazy = lazy(ImageLoaderFactory)

    override fun getItemClass(): Class<InviteListItem> {
        return InviteListItem::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_captain_recommend
    }

    override fun getItemType(): Int {
        return 263
    }

    override fun bindItem(holder: BindingViewHolder, data: InviteListItem, position: Int) {
        //设置用户名
        holder.setText2(R.id.tvUserName, data.username)

        //设置用户头像
        val ivUserHead = holder.findView<MiddlewareView>(R.id.ivUserHead)
        imageLoaderLazy.value
            .load(ivUserHead, data.photo, ImageCenterCropConfigurer)

        //设置日期
        holder.setText2(R.id.tvDate, data.createTime)

        // Both branches set visibility because rows are recycled and a reused view may carry a
        // hidden line. For example, with 5 items only position 4 hides the line.
        if (position == itemCount - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }
    }

}

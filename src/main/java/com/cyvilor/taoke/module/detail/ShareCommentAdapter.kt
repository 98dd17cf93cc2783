/*
 * Recycler adapter that shows share texts, each row with a button that copies the row's text to
 * the clipboard.
 */
package com.cyvilor.taoke.module.detail

import android.widget.TextView
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.copyToClipboard
import io.github.evnevan.android.adapter.AbstractRecyclerAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.observer.AdapterNotifyCallback

class ShareCommentAdapter(val data: ObservableList<String>) :
        AbstractRecyclerAdapter() {

    init {
        // The registered callback keeps the adapter notified of changes to the list.
        data.addOnListChangedCallback(AdapterNotifyCallback(this))
    }

    override fun getItemCount() = data.size

    override fun getItemLayoutId() = R.layout.item_share_good_comment

    override fun render(
            holder: BindingViewHolder,
            position: Int
    ) {
        val data = data[position]

        holder.setText(R.id.tvContent, data)

        val operating = holder.findViewById(R.id.tvOperating) as TextView
        // Only rows 0 to 2 get a label; later rows keep whatever label the view already had.
        when (position) {
            0 -> operating.text = "复制淘口令"
            1 -> operating.text = "复制下载链接"
            2 -> operating.text = "复制邀请码"
        }
        operating.setOnClickListener {
            // Reads the list when the button is clicked, through this.data rather than the local
            // copy.
            copyToClipboard(this.data[position])
        }
    }
}

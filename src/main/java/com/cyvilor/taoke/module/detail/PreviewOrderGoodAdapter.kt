/*
 * Shows a single row with the title and image of the first entry in orderList, placed with a 12dp
 * top margin.
 */
package com.cyvilor.taoke.module.detail

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.dp
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.PineappleLoader

class PreviewOrderGoodAdapter(
    private val context: Context,
    private val model: PreviewModel
) : AbstractSubAdapter(
    535
) {

    /**
     * The layout must contain tvTitle and ivImage, because render looks both up by id.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_preview_order_good
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply { marginTop = 12.dp }
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        // Only index 0 is shown, even when orderList holds more entries. A null or empty list
        // shows a failure title and a fixed placeholder image instead.
        if (model.orderList != null && model.orderList.isNotEmpty()) {
            holder.setText(R.id.tvTitle, model.orderList[0].title)
            PineappleLoader.getImageLoader()
                .loadInto(holder.findView<MiddlewareView>(R.id.ivImage), model.orderList[0].imgUrl)
        } else {
            holder.setText(R.id.tvTitle, "获取失败")
            PineappleLoader.getImageLoader().loadInto(
                holder.findView<MiddlewareView>(R.id.ivImage),
                "https://cdn.example/resource/1583314659.png"
            )
        }
    }
}

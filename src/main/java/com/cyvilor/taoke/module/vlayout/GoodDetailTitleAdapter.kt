/*
 * Shows a single header card with the good's image and title, taken from an observable field.
 * Construction hooks a DetailChangedCallback onto the field. Setting a new detail then rebinds
 * only row 0 rather than the whole list.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableField
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.AliGoodDetail
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.adapter.SingleItemAdapter
import io.github.evnevan.android.ext.dp2px
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

class GoodDetailTitleAdapter(private val goodDetail: ObservableField<AliGoodDetail>) : SingleItemAdapter() {

    init {
        goodDetail.addOnPropertyChangedCallback(DetailChangedCallback(this))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply {
            marginLeft = 12.dp2px()
            marginRight = 12.dp2px()
            marginTop = 12.dp2px()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_good_order_title
    }

    /**
     * There is always exactly one row, even while the field holds null.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 281
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // When the field holds null nothing is bound, so the row keeps whatever the layout or a
        // recycled view already shows.
        goodDetail.get()?.also {
            //商品图片
            val ivGood = holder.findView<MiddlewareView>(R.id.ivGood)
            ImageLoaderManager.getInstance()
                .load(ivGood, it.imgUrl)

            //标题
            holder.setText2(R.id.tvTitle, it.title)
        }
    }

}

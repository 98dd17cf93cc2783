/*
 * Title row that appears only once the observed description has text; ItemChangeCallback rebinds
 * row 0 when description changes.
 */
package com.cyvilor.taoke.module.vlayout

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.cyvilor.taoke.R
import io.github.evnevan.android.adapter.BaseSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder

class GoodsDetailTitleAdapter(private val description: ObservableField<String>) :
    BaseSubAdapter() {
    init {
        description.addOnPropertyChangedCallback(ItemChangeCallback(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_good_detail_title
    }

    override fun getItemCount(): Int {
        // Null and "" both count as empty here and give zero rows; any other text gives one row.
        return if (!TextUtils.isEmpty(description.get())) 1 else 0
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        holder.setText(R.id.tvTitle, "宝贝详情")
    }
}

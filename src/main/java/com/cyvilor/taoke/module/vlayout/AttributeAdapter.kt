/*
 * Shows a list of attributes as rows, one per list entry. Each row puts the attribute's name in
 * the left title and its value in the right text of the simple description layout.
 */
package com.cyvilor.taoke.module.vlayout

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.Attribute
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.adapter.SingleItemAdapter

class AttributeAdapter(private val attributes: List<Attribute>) : SingleItemAdapter() {

    override fun getItemCount(): Int {
        return attributes.size
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_simple_description
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val attribute = attributes[position]
        holder.setText2(R.id.tvLeftTitle, attribute.name)
        holder.setText2(R.id.tvRightText, attribute.value)
    }
}

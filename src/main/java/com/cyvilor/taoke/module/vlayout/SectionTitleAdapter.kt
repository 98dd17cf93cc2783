/*
 * Shows a single title row for an observed Section, or no row when the section is null or its
 * title is empty. Binding writes the title into tvTitle. An ItemChangeListener registered on the
 * field in init ties property changes to this adapter. The layout helper only sets a light grey
 * background.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Color
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p

class SectionTitleAdapter(
        private val section: ObservableField<Section>
) : g_2(518) {

    override fun b(): Int {
        return R.layout.item_home_title_recommend_good
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layout = LinearLayoutHelper()
        layout.setBgColor(Color.parseColor("#F5F5F7"))
        return layout
    }

    override fun getItemCount(): Int {
        val contentValue = section.get()?.title
        // TextUtils.isEmpty treats a null title and an empty title alike, so either gives zero
        // rows.
        return if (!TextUtils.isEmpty(contentValue)) 1 else 0
    }

    override fun b(holder: p, position: Int) {
        // The field is read again here, so a section set to null between counting and binding
        // binds nothing.
        section.get()?.let {
            holder.a(R.id.tvTitle, it.title)
        }
    }

    init {
        section.addOnPropertyChangedCallback(ItemChangeListener(this))
    }

}

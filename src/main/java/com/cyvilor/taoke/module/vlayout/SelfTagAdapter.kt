/*
 * Shows an observable SelfCategory list as a five-column vlayout grid of item_home_tag cells, each
 * with an image and a name. A tap opens tag search for that category with the source
 * "self_good_list".
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.self.SelfCategory
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class SelfTagAdapter(private val context: Context, val data: ObservableList<SelfCategory>) :
    g_2(533) {

    init {
        data.addOnListChangedCallback(d_2(this))
    }

    override fun b(holder: p, index: Int) {
        val iv = holder.a(R.id.imageView) as MiddlewareView
        l.b.a().a(iv, data[index].img)
        holder.a(R.id.tvTitle, data[index].name)

        // The entry is looked up again at click time, so a tap uses whatever sits at this index
        // then.
        holder.itemView.setOnClickListener {
            ActivityNavigator.openTagSearch(data[index].id.toInt(), data[index].name, "self_good_list")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The grid takes the list size at the moment the helper is created. With autoExpand off, a
        // short last row, such as 2 of 5 cells, keeps normal cell widths.
        val gridLayoutHelper = GridLayoutHelper(5, data.size)
        gridLayoutHelper.setAutoExpand(false)
        return gridLayoutHelper
    }

    override fun b(): Int {
        return R.layout.item_home_tag
    }
}

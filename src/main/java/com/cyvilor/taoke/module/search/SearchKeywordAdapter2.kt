/*
 * Renders search keywords as clickable text items, and a click opens a keyword search on the
 * model's current platform. The adapter registers AdapterNotifyCallback on the observable list, so
 * changes to the list refresh the rows without manual notify calls. In history mode a click also
 * passes the keyword to saveSearchRecord, which moves it to the front of the stored history when
 * the user is logged in.
 */
package com.cyvilor.taoke.module.search

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.search.SearchKeyword
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.getScreenWidth
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.adapter.LayoutAdapter
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.android.observer.AdapterNotifyCallback

open class SearchKeywordAdapter2(
    private val keywords: ObservableList<SearchKeyword>,
    private val model: SearchModel,
    private val isHistoryMode: Boolean
) : LayoutAdapter() {

    init {
        keywords.addOnListChangedCallback(AdapterNotifyCallback(this))
    }

    override fun getItemCount(): Int {
        return keywords.size
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        (holder.itemView as TextView).text = keywords[position].keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The limit is the screen width minus 32dp, applied as a maximum width.
        holder.findViewById<TextView>(R.id.tvContent).maxWidth = getScreenWidth() - dpToPx(32)
        holder.itemView.setOnClickListener {
            onKeywordClick(holder)
        }
        return holder
    }

    override fun getLayoutId(): Int {
        return R.layout.item_search_keyword
    }

    private fun onKeywordClick(holder: BindingViewHolder) {
        val position = holder.adapterPosition
        // adapterPosition is negative (NO_POSITION) while an item is being removed or is not yet
        // laid out, so such clicks are dropped.
        if (position < 0) return
        if (isHistoryMode)  {
            model.saveSearchRecord(keywords[position].keyword)
        }
        // platform.get() must not be null here. SearchModel starts it at 2 and
        // PlatformSelectAction sets it from an Int.
        ActivityNavigator.openKeywordSearch(model.platform.get()!!, keywords[position].keyword)
    }

}

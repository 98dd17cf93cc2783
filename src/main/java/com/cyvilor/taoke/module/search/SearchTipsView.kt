/*
 * Shows keyword tip strings as a vertical list of plain TextViews and reports taps through a
 * listener that can be set later. The inner adapter registers AdapterNotifyCallback on tips, so
 * callers only update tips and the rows refresh themselves. The view starts hidden and fully
 * transparent. The showing flag is kept by callers and is never changed by this class.
 */
package com.cyvilor.taoke.module.search

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.collection.DiffObservableList
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.android.ext.spToPx
import io.github.evnevan.android.observer.AdapterNotifyCallback

/**
 * Description: 搜索关键字提示列表
 */
class SearchTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Callers write to this list. The adapter reads it by position for both binding and click
     * handling.
     */
    val tips = DiffObservableList<String>(SearchTipDiffCallback())

    private val homeServiceLazy = lazy(SearchApiServiceLazyProvider)

    private val homeService
        get() = homeServiceLazy.value

    /**
     * This class never reads or sets this flag, so its meaning depends on the callers.
     */
    var showing = false

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = TipsAdapter(tips)
        setBackgroundColor(ContextCompat.getColor(context, R.color.ui_colorWhite))
        // The view starts GONE with alpha 0, so a caller must change both its visibility and its
        // alpha to show it.
        visibility = View.GONE
        alpha = 0F
    }

    /**
     * 设置item点击监听事件
     */
    fun setOnItemClickListener(listener: ((String, Int) -> Unit)) {
        (this.adapter as TipsAdapter).clickListener = listener

    }

    /**
     * tips列表adapter
     */
    private class TipsAdapter(
        val tips: ObservableList<String>
    ) : RecyclerView.Adapter<BindingViewHolder>() {

        /**
         * This stays null until setOnItemClickListener is called, and clicks are ignored until
         * then.
         */
        var clickListener: ((String, Int) -> Unit)? = null

        init {
            tips.addOnListChangedCallback(AdapterNotifyCallback(this))
        }

        override fun getItemCount() = tips.size

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val tip = tips[position]
            (holder.itemView as TextView).text = tip
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            // Rows are built in code with the ContextHolder context, not the parent's context, and
            // each TextView is wrapped directly as the holder's itemView.
            return with(TextView(ContextHolder.getContext())) {
                val viewHolder = BindingViewHolder(this)

                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The size is converted to pixels first and applied as COMPLEX_UNIT_PX, which
                // gives an effective 16sp.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(16).toFloat())
                setPadding(dpToPx(8), dpToPx(10), dpToPx(8), dpToPx(10))
                setBackgroundResource(R.drawable.ui_selector_item_touch)
                setTextColor(ContextCompat.getColor(ContextHolder.getContext(), R.color.ui_undefined_333333))

                setOnClickListener(View.OnClickListener {
                    // The listener is read when the click happens, so a listener set after this
                    // row was created still receives the click.
                    val listener = clickListener
                    if (listener != null) {
                        val position2 = viewHolder.adapterPosition
                        // A row that is being removed or is not bound has NO_POSITION. Such clicks
                        // are dropped so the list is never indexed with -1.
                        if (position2 != RecyclerView.NO_POSITION) {
                            val tip = tips.get(position2)
                            listener.invoke(tip, position2)
                        }
                    }
                })

                return@with viewHolder
            }
        }


    }

}

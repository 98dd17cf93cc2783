/*
 * Shows pick-up orders, one row per PickUpOrderEntity, with its receiver, pick-up code and a list
 * of goods built at run time. An order with more than three goods is collapsed to three by
 * default. tvMore and tvHide flip the entity's isOpen flag and ask for that row to be redrawn, so
 * the open or closed state is kept in the data, not in the views. The init block links the
 * observable list to this adapter.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.PickUpOrderEntity

class PickUpListAdapter(private val context: Context, val data: androidx.databinding.ObservableList<PickUpOrderEntity>) :
    io.github.evnevan.android.adapter.g_2(265) {

    /**
     * Registers a list-change callback built from this adapter on data, so changes to the list
     * reach it.
     */
    init {
        data.addOnListChangedCallback(io.github.evnevan.android.b.d_2(this))
    }

    override fun b(holder: io.github.evnevan.android.adapter.p, i: Int) {
        // Every flag is first reset to false; the branches below set only some back to true, so a
        // reused holder does not keep flags from an earlier row.
        holder.a(R.id.line3, false)
        holder.a(R.id.tvHide, false)
        holder.a(R.id.tvMore, false)
        holder.a(R.id.space, false)
        holder.a(R.id.space1, false)
        holder.a(R.id.space2, false)
        val layoutProduce = holder.a<LinearLayout>(R.id.layoutProduce)
        val tvMore = holder.a<TextView>(R.id.tvMore)
        val tvHide = holder.a<TextView>(R.id.tvHide)
        val entity = data[i]
        holder.a(R.id.tvReceiver, entity.receMember)
        holder.a(R.id.tvPickUpCode, entity.qrcode)
        // The goods layout is rebuilt on each bind; without this the TextViews from earlier binds
        // would pile up.
        layoutProduce.removeAllViews()
        //判断数据条数
        if (entity.goodsList.size > 3) {
            //灰色横线显示出来
            holder.a(R.id.line3, true)
            holder.a(R.id.space1, true)

            // Open: every item is shown along with tvHide. Closed: the first three are shown along
            // with tvMore.
            if (entity.isOpen) {
                holder.a(R.id.tvHide, true)
                holder.a(R.id.space2, true)

                entity.goodsList.mapIndexed { cindex, item ->
                    val textView = TextView(context)
                    textView.gravity = Gravity.END
                    textView.textSize = 14f
                    textView.setTextColor(ContextCompat.getColor(context, R.color.ui_text_content))
                    // Titles longer than 12 characters are cut to their first 10 characters plus
                    // "..."; for a 15-character title and num 2 the text is its first 10
                    // characters then "...X2". Titles of 11 or 12 characters stay whole.
                    if (item.title.length > 12) {
                        textView.text = "${item.title.subSequence(0, 10)}...X${item.num}"
                    } else {
                        textView.text = "${item.title}X${item.num}"
                    }
                    layoutProduce.addView(textView)
                    // Every line after the first gets a top margin of a_2.a(8). getChildAt(cindex)
                    // finds the view just added because the layout was emptied above.
                    if (cindex != 0) {
                        //设置margin
                        val view = layoutProduce.getChildAt(cindex)
                        val params: LinearLayout.LayoutParams = view.layoutParams as LinearLayout.LayoutParams
                        params.topMargin = io.github.evnevan.android.ext.a_2.a(8)
                        view.layoutParams = params
                    }
                }
            } else {
                holder.a(R.id.tvMore, true)
                holder.a(R.id.space, true)
                // subList(0, 3) is within range, since this branch needs more than three goods.
                entity.goodsList.subList(0, 3).mapIndexed { cindex, item ->
                    val textView = TextView(context)
                    textView.textSize = 14f
                    textView.gravity = Gravity.RIGHT
                    textView.setTextColor(ContextCompat.getColor(context, R.color.ui_text_content))
                    if (item.title.length > 12) {
                        textView.text = "${item.title.subSequence(0, 10)}...X${item.num}"
                    } else {
                        textView.text = "${item.title}X${item.num}"
                    }
                    // Inserting at cindex works the same as appending, because the layout starts
                    // empty and the lines arrive in order.
                    layoutProduce.addView(textView, cindex)

                    if (cindex != 0) {
                        //设置margin
                        val view = layoutProduce.getChildAt(cindex)
                        val params: LinearLayout.LayoutParams = view.layoutParams as LinearLayout.LayoutParams
                        params.topMargin = io.github.evnevan.android.ext.a_2.a(8)
                        view.layoutParams = params
                    }
                }
            }
        } else {
            // With three goods or fewer, all of them are shown. The flags are set inside the loop,
            // so an empty goodsList leaves space1 and space false and adds no views.
            entity.goodsList.mapIndexed { cindex, item ->
                holder.a(R.id.space1, true)
                holder.a(R.id.space, true)
                val textView = TextView(context)
                textView.textSize = 14f
                textView.gravity = Gravity.RIGHT
                textView.setTextColor(ContextCompat.getColor(context, R.color.ui_text_content))
                if (item.title.length > 12) {
                    textView.text = "${item.title.subSequence(0, 10)}...X${item.num}"
                } else {
                    textView.text = "${item.title}X${item.num}"
                }
                layoutProduce.addView(textView)
                if (cindex != 0) {
                    //设置margin
                    val view = layoutProduce.getChildAt(cindex)
                    val params: LinearLayout.LayoutParams = view.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = io.github.evnevan.android.ext.a_2.a(8)
                    view.layoutParams = params
                }
            }
        }
        // The listener keeps the index i from the time of binding, then sets isOpen on that entry
        // and redraws that position.
        tvHide.setOnClickListener {
            data[i].isOpen = false
            notifyItemChanged(i)
        }
        tvMore.setOnClickListener {
            data[i].isOpen = true
            notifyItemChanged(i)
        }
    }

    /**
     * Only passes the call on to the superclass.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): io.github.evnevan.android.adapter.p {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun b(): Int = R.layout.item_pick_up_list

    /**
     * Reads the same observable list that the bind method indexes.
     */
    override fun getItemCount(): Int = data.size
}

/*
 * RecyclerView adapter for a single choice over an observable list of ReturnReason items, where
 * each item's isSelector flag holds the selection state. Construction clears every flag, and
 * binding shows the flag on a button. A tap clears the old selection, marks the tapped row and
 * then reports it through itemClickListener.
 */
package com.cyvilor.taoke.module.order

import android.view.View
import android.widget.Button
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.ReturnReason
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2

class ReturnReasonAdapter(private val reasons: ObservableArrayList<ReturnReason>) : g_2() {

  private val listCallback = d_2<ReturnReason>(this)

  init {
    // This changes the list items themselves, so building a new adapter drops any selection left
    // over from an earlier one.
    this.reasons.forEach { it.isSelector = false }
  }

  /**
   * Called only after the selection flags are updated, with the clicked view and its bound
   * position.
   */
  var itemClickListener: ((View, Int) -> Unit)? = null

  // Listens to the list only while attached to a RecyclerView.
  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    reasons.addOnListChangedCallback(listCallback)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    reasons.removeOnListChangedCallback(listCallback)
  }

  override fun getItemCount(): Int {
    return reasons.size
  }

  override fun b(): Int {
    return R.layout.item_return_reason
  }

  override fun b(
    holder: p,
    position: Int
  ) {
    holder.a(R.id.tvReason, reasons[position].name)
    val btnSelector: Button = holder.a(R.id.btnSelector)
    btnSelector.isSelected = reasons[position].isSelector

    val click = View.OnClickListener {
      // single choice: clear the previous selection before marking this one
      reasons.forEachIndexed { index, returnReason ->
        if (returnReason.isSelector) {
          returnReason.isSelector = false
          notifyItemChanged(index, holder)
        }
      }

      reasons[position].isSelector = true
      notifyItemChanged(position, holder)
      itemClickListener?.invoke(it, position)
    }
    holder.itemView.setOnClickListener(click)
    btnSelector.setOnClickListener(click)
  }
}

/*
 * Writes each checkbox change into the adapter's (url, selected) list. It refuses to clear the
 * last selected item and moves qrIndex so the QR tip follows the selection.
 */
package com.cyvilor.taoke.module.detail

import android.widget.CheckBox
import android.widget.CompoundButton
import com.orhanobut.logger.Logger
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.utilities.ToastUtils

class ShareImageCheckListener(
  private val adapter: ShareImageAdapter,
  private val holder: BindingViewHolder,
  private val checkBox: CheckBox
) :
  CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(button: CompoundButton, isCheck: Boolean) {
    val position = holder.layoutPosition
    val model = adapter.data[position]
    val newModel = Pair(model.first, isCheck)

    adapter.data[position] = newModel

    Logger.d("setOnCheckedChangeListener $position qrIndex : ${adapter.qrIndex.get()} data : ${adapter.data}")

    // at least one image has to stay selected
    if (!isCheck) {
      val count = adapter.data.count {
        it.second
      }
      // Unchecking the only selected item is rolled back. Re-checking the box fires this listener
      // again with isCheck true, which marks the pair selected and updates qrIndex; the pair is
      // then set to selected once more before returning.
      if (count <= 0) {
        ToastUtils.b("请至少选择一项")
        checkBox.isChecked = true
        adapter.data[position] = Pair(model.first, true)
        return
      }
    }

    // A newly checked item before the current QR row takes over qrIndex, and the old row is
    // refreshed. Otherwise qrIndex moves to the first selected item. For example, with qrIndex at
    // 2, checking 0 moves it to 0; unchecking 0 while 1 is still selected then moves it to 1.
    if (position < adapter.qrIndex.get() && isCheck) {
      val qrIndex = adapter.qrIndex.get()
      adapter.qrIndex.set(position)
      adapter.notifyItemChanged(qrIndex)
    } else {
      val indexOfFirst = adapter.data.indexOfFirst { (_, isCheck) ->
        isCheck
      }
      adapter.qrIndex.set(indexOfFirst)
      adapter.notifyItemChanged(adapter.qrIndex.get())
    }
  }
}

/*
 * Lists share images as (url, selected) pairs, and shows a QR tip on the row whose position equals
 * qrIndex. The ObservableList callback added in init notifies this adapter of list changes, so
 * writes from ShareImageCheckListener redraw rows. Each holder gets one check listener when it is
 * created, and that listener looks up its row from the holder's current position, not the bound
 * one.
 */
package com.cyvilor.taoke.module.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.common.ui.PreviewPhotoActivity
import com.orhanobut.logger.Logger
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.observer.AdapterNotifyCallback
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.Pineapple

class ShareImageAdapter(
  val data: ObservableList<Pair<String, Boolean>>,
  internal val qrIndex: ObservableInt
) : RecyclerView.Adapter<BindingViewHolder>() {

  init {
    data.addOnListChangedCallback(AdapterNotifyCallback(this))
  }

  override fun onCreateViewHolder(viewParent: ViewGroup, viewType: Int): BindingViewHolder {
    val view = LayoutInflater.from(viewParent.context)
      .inflate(R.layout.item_share_image, viewParent, false)
    val holder = BindingViewHolder(view)
    val checkBox = view.findViewById<CheckBox>(R.id.checkBox)
    // The listener is attached once per created holder rather than on every bind, so it must not
    // capture a position.
    checkBox.setOnCheckedChangeListener(ShareImageCheckListener(this, holder, checkBox))
    return holder
  }

  override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
    val pair = data[position]
    val imageView = holder.getView(R.id.imageView) as MiddlewareView
    Pineapple.currentContext().load(imageView, pair.first)

    val checkBox = holder.getView(R.id.checkBox) as CheckBox

    // The CheckBoxUpdater work is posted to the checkbox and runs after this bind call returns,
    // not during it.
    checkBox.post(CheckBoxUpdater(checkBox, pair))

    // The QR tip shows only where position equals qrIndex. With qrIndex at -1, which indexOfFirst
    // gives when nothing is selected, every row hides it.
    Logger.d("onBindViewHolder $position qrIndex : ${qrIndex.get()} data : $data")

    (holder.getView(R.id.tvQRTip) as TextView).visibility =
      if (qrIndex.get() == position) View.VISIBLE else View.GONE

    holder.itemView.setOnClickListener {
      // The preview gets every image URL, selected or not, and starts at the tapped position.
      val list = data.map { it.first }
      PreviewPhotoActivity.launch(list, position, 101)
    }
  }

  override fun getItemCount(): Int {
    return data.size
  }
}

/*
 * Lists flow records from an ObservableList, one row per element showing its createTime and price.
 * The row count reads data.size on each call, and a d_2 built with this adapter is registered on
 * the list at construction.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context

import androidx.databinding.ObservableList

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.CaptainFlowEntity

import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2

class CaptainFlowAdapter(
        private val context: Context,
        private val data: ObservableList<CaptainFlowEntity>,
        private val flowType: Int
) : g_2() {

  init {
    data.addOnListChangedCallback(d_2<CaptainFlowEntity>(this))
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun b(): Int {
    return R.layout.item_captain_flow
  }

  override fun b(holder: p, position: Int) {
    holder.a(R.id.tvDate, data[position].createTime)
    // flowType 1 prefixes the price with "+", so a price of 12.5 shows as "+12.5"; any other type
    // shows the price unchanged.
    if (flowType == 1) {
      holder.a(R.id.tvTotal, "+" + data[position].price);
    } else {
      holder.a(R.id.tvTotal, data[position].price);
    }
  }

}

package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList

import com.cyvilor.taoke.data.entity.vip.VipGood

import io.github.evnevan.android.adapter.g_2

class VipGoodListAdapter protected constructor() : g_2(0) {
  fun getGoods(): ObservableList<VipGood> {
    throw NullPointerException()
  }

  /** What a tap on a row does; set by the owner, nothing until then. */
  var onItemClick: () -> Unit = {}
}

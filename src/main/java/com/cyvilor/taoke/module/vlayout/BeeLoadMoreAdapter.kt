/*
 * Load-more footer adapter that hands the RecyclerView and the optional callback l to
 * BaseLoadMoreAdapter and supplies item_bee_load_more as its layout.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import io.github.evnevan.android.adapter.BaseLoadMoreAdapter

class BeeLoadMoreAdapter @JvmOverloads constructor(
  context: Context,
  recyclerView: RecyclerView,
  l: ((BaseLoadMoreAdapter) -> Unit)? = null
) : BaseLoadMoreAdapter(recyclerView, l , false) {

  override fun getLayoutId(): Int = R.layout.item_bee_load_more
}

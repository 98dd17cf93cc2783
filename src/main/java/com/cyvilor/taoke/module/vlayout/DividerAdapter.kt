/*
 * Supplies exactly one full-width divider row whose view is built in code, so it needs no layout
 * id (0) and nothing to bind.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.a_2

class DividerAdapter : g_2() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): p {
    val context = parent.context.applicationContext
    val view = View(context)
    // The height comes from a_2.a(8) and the color from the ui_colorDivider resource.
    view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        a_2.a(8))
    view.setBackgroundColor(ContextCompat.getColor(c_2.a(), R.color.ui_colorDivider))
    return p(view)
  }

  override fun getItemCount(): Int {
    return 1
  }

  override fun b(): Int {
    return 0
  }

  override fun render(
    holder: p,
    position: Int
  ) {

  }
}

/*
 * Shows category tags as a vlayout grid: each row gets the tag's image and name, and a tap opens a
 * screen chosen by the tag's type. The row count follows the observable tag list through a change
 * callback registered at construction. Taps are detected by a touch listener that shares one
 * timestamp across every row, and handleCategoryClick picks the ActivityNavigator call.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.MotionEvent
import android.widget.TextView
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Category
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class CategoryTagAdapter(private val tags: ObservableList<Category>, private val spanCount: Int = 5, private val autoExpand: Boolean = false) :
  g_2(2) {

  init {
    tags.addOnListChangedCallback(d_2(this))
  }

  override fun b(): Int = R.layout.item_home_tag

  override fun getItemCount(): Int = tags.size

  /**
   * Shared by every row's touch listener; 0 means no press has been recorded yet.
   */
  var lastClickTime: Long = 0
  val clickInterval: Int = 500

  override fun onCreateLayoutHelper(): LayoutHelper {
    // The grid helper reads the item count once, when it is created.
    return GridLayoutHelper(spanCount, tags.size).apply {
      this.setAutoExpand(false)
    }
  }

  override fun render(
    holder: p,
    position: Int
  ) {
    val data = tags[position]

    val mv = holder.a<MiddlewareView>(R.id.imageView)

    l.b.a().a(mv, data.img)

    holder.a<TextView>(R.id.tvTitle).text = data.name
    // A press followed by a release within clickInterval counts as a click
    holder.itemView.setOnTouchListener { v, event ->

      when (event.action) {
        // A press stores a new time only if none is stored or the stored one is older than
        // clickInterval. For example, with 1000 ms stored, a press at 1200 keeps 1000, so a
        // release at 1800 (800 > 500) gives no click.
        MotionEvent.ACTION_DOWN -> {
          if (lastClickTime == 0L) {
            lastClickTime = System.currentTimeMillis()
          } else {
            if (System.currentTimeMillis() - lastClickTime > clickInterval) {
              lastClickTime = System.currentTimeMillis()
            }
          }
        }
        MotionEvent.ACTION_UP -> {
          if (System.currentTimeMillis() - lastClickTime <= clickInterval) handleCategoryClick(data)
        }
      }
      // Returning true consumes every touch event on the row.
      return@setOnTouchListener true
    }
  }

  /**
   * Types jd, pdd, goodlist and the empty type open searches keyed by the numeric id. Type h5
   * opens a web view with the link and item parameter. Any other type does nothing.
   */
  fun handleCategoryClick(data: Category) {
    if (data.type == "jd") {
      ActivityNavigator.openSearchList(data.id.toInt(), data.name)
    } else if (data.type == "pdd") {
      ActivityNavigator.openPddSearch(data.id.toInt(), data.name)
    } else if (data.type == "goodlist") {
      ActivityNavigator.openTagSearch(data.id.toInt(), data.name)
    } else if (data.type == "h5") {
      ActivityNavigator.openWebview(data.name, data.linkurl, data.itemParam)
    } else if (data.type.isEmpty()) {
      ActivityNavigator.openCategorySearch(data.id.toInt(), data.name)
    }
  }

  fun isAutoExpand(): Boolean {
    return autoExpand
  }
}

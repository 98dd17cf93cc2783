/*
 * Lists PoiItem results, one item_around_poi row each showing title and snippet, and reports taps
 * to onItemClickListener as (view, position). A tap reaches ItemClickListener. It builds a join
 * point and hands ClickAspect a MapPoiClickCall holding itself, the view and that join point.
 * MapPoiClickCall.run then calls handleClick with the same three values.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.View
import com.amap.api.services.core.PoiItem
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R

class MapPoiAdapter(
  private val context: Context,
  private val data: androidx.databinding.ObservableList<PoiItem>
) :
    io.github.evnevan.android.adapter.g_2(272) {

  /**
   * 点击条目回调
   */
  var onItemClickListener: ((View, Int) -> Unit)? = null

  init {
    data.addOnListChangedCallback(io.github.evnevan.android.b.d_2(this))
  }

  override fun b(holder: io.github.evnevan.android.adapter.p, i: Int) {
    val item = data[i]
    holder.a(R.id.tvPoiName, item.title)
    holder.a(R.id.tvPoiAddress, item.snippet)

    // The position is fixed when the row is bound and is passed unchanged to the callback.
    holder.itemView.setOnClickListener(ItemClickListener(this, i))
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun b(): Int {
    return R.layout.item_around_poi
  }

  internal class ItemClickListener(
    val adapter: MapPoiAdapter,
    val position: Int
  ) : View.OnClickListener {

    override fun onClick(it: View) {
      // launcherStatic is assigned in the companion initializer, which runs when this class is
      // first initialized, before any click.
      val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(launcherStatic, this, this, it)
      ClickAspect.aspectOf().onClickLitener(
          MapPoiClickCall(arrayOf<Any?>(this, it, joinPoint)).linkClosureAndJoinPoint(69648)
      )
    }

    companion object {
      private var launcherStatic: org.aspectj.lang.JoinPoint.StaticPart? = null

      init {
        val factory = org.aspectj.runtime.reflect.Factory(
            "MapPoiAdapter.kt", ItemClickListener::class.java
        )
        launcherStatic = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "11",
                "onClick",
                "com.cyvilor.taoke.module.vlayout.MapPoiAdapter\$ItemClickListener",
                "android.view.View", "it", "", "void"
            ), 34
        )
      }

      /**
       * 切面放行后执行的点击逻辑
       */
      @JvmStatic
      fun handleClick(listener: ItemClickListener, it: View, joinPoint: org.aspectj.lang.JoinPoint) {
        // With no callback set, the safe call makes the tap do nothing.
        listener.adapter.onItemClickListener?.invoke(it, listener.position)
      }
    }
  }
}

/*
 * Binds team-order rows from an observable ItemOrder list and opens the delivery screen when a
 * qualifying row is tapped. The constructor hooks d_2(this) onto the list and an
 * AdapterRefreshObserver onto the platform LiveData. A click goes from
 * OrderDetailClickListener.onClick into a DeliveryClickInvoker passed to ClickAspect; running that
 * closure calls openDelivery, which starts DeliveryActivity with the order id.
 */
package com.cyvilor.taoke.module.personal.team

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.ItemOrder
import com.cyvilor.taoke.module.personal.delivery.DeliveryActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.l

class MyTeamOrderAdapter(
  onwer: androidx.lifecycle.LifecycleOwner,
  private val items: androidx.databinding.ObservableList<ItemOrder>,
  private val platform: LiveData<String>,
  private val disableDetail: Boolean
) : g_2() {

  init {
    items.addOnListChangedCallback(d_2(this))
    // Tied to onwer; a platform change redraws all rows because the click choice below reads the
    // current platform.
    platform.observe(onwer, AdapterRefreshObserver(this))
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun b(): Int {
    return R.layout.item_team_order
  }

  override fun b(holder: p, position: Int) {
    val item = items[position]
    holder.a(R.id.tvOrderNo, SpanUtils(holder.itemView.context).append("订单号：").setForegroundColor(Color.parseColor("#999999"))
      .append(item.orderId).setForegroundColor(Color.parseColor("#333333")).create())
    holder.a(R.id.tvPayCount, SpanUtils(holder.itemView.context).append("付款：").setForegroundColor(Color.parseColor("#999999"))
      .append("${item.price}元").setForegroundColor(Color.parseColor("#333333")).create())
    holder.a(R.id.tvReward, SpanUtils(holder.itemView.context).append("奖励：").setForegroundColor(Color.parseColor("#999999"))
      .append("${item.pubSharePreFee}元").setForegroundColor(Color.parseColor("#F43363")).create())
    holder.a(R.id.tvOrderStatus, item.statusStr)
    l.b.a().a(holder.a(R.id.ivProductImage), item.imgUrl)

    // Only 1688 orders open delivery, and never when detail is disabled; the fragment passes
    // the model's team flag (isSearchMode) here.
    if (platform.getValue() == "1688" && !disableDetail) {
      holder.itemView.rootView.setOnClickListener(OrderDetailClickListener(item))
    } else {
      // Needed because a holder is rebound for other items; without it a row could keep an earlier
      // item's listener and open that order.
      holder.itemView.rootView.setOnClickListener(null)
    }
    holder.a(R.id.tvCheckDelivery, false)
  }

  internal class OrderDetailClickListener(private val orderItem: ItemOrder) : View.OnClickListener {

    override fun onClick(v: View) {
      // openDelivery is reached only through DeliveryClickInvoker.run, inside the closure handed
      // to ClickAspect.
      ClickAspect.aspectOf().onClickLitener(DeliveryClickInvoker(arrayOf(this, v, org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }

    companion object {

      /**
       * Set by the companion's init block when the class initialises, so it exists before any
       * onClick reads it.
       */
      private lateinit var joinPoint: org.aspectj.lang.JoinPoint.StaticPart

      @JvmStatic
      internal fun openDelivery(`$this`: OrderDetailClickListener, v: View, `$autoTrackAspectJoinPoint`: org.aspectj.lang.JoinPoint) {
        ActivityNavigator.startActivity2(DeliveryActivity::class.java, Pair("order_ID", `$this`.orderItem.orderId))
      }

      private fun initJoinPoints() {
        val factory = org.aspectj.runtime.reflect.Factory("MyTeamOrderActivity.kt", OrderDetailClickListener::class.java)
        // Describes this listener's onClick(View) as a method-execution join point, built once and
        // shared by every click.
        OrderDetailClickListener.joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.personal.team.MyTeamOrderAdapter\$OrderDetailClickListener", "android.view.View", "it", "", "void"), 211)
      }

      init {
        OrderDetailClickListener.initJoinPoints()
      }
    }
  }
}

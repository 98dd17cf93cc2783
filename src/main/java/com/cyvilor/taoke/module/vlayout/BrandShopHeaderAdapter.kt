/*
 * Shows a single brand-shop header row, filled from the current value of a LiveData: banner and
 * logo images, title, description, a days-left label and a running countdown to the shop's end
 * time. The LiveData is observed for the activity's lifetime through BrandShopObserver. Each newly
 * created view holder gets three things: a countdown-end listener, a countdown stop on activity
 * destroy, and its logo pushed below the status bar.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData

import cn.iwgang.countdownview.CountdownView

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.brand.BrandShopList
import com.gyf.barlibrary.ImmersionBar

import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class BrandShopHeaderAdapter(
        private val activity: FragmentActivity,
        private val brandShopList: MutableLiveData<BrandShopList>
) : g_2() {

  init {
    brandShopList.observe(activity, BrandShopObserver(this))
  }

  override fun getItemCount(): Int {
    return 1
  }

  override fun getItemViewType(position: Int): Int {
    return VIEW_TYPE_TOP_IMAGE
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
    val holder = super.onCreateViewHolder(parent, viewType)
    val countDownView = holder.a<CountdownView>(R.id.countView)
    countDownView.setOnCountdownEndListener(CountdownEndListener)

    // Stopping on ON_DESTROY keeps the countdown from ticking once the activity is gone; one such
    // observer is added for every view holder created.
    activity.lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        countDownView.stop()
      }
    })
    val rootImageView = holder.a<MiddlewareView>(R.id.ivShopImg)
    val layoutParams = rootImageView.layoutParams as ConstraintLayout.LayoutParams
    // Done here rather than in binding, so the status bar height is added only once per holder;
    // adding it on every rebind would keep growing the margin.
    layoutParams.topMargin = layoutParams.topMargin + ImmersionBar.getStatusBarHeight(activity)
    rootImageView.layoutParams = layoutParams

    return holder
  }

  override fun b(holder: p, position: Int) {
    val countDownView = holder.a<CountdownView>(R.id.countView)
    val topImageView = holder.a<MiddlewareView>(R.id.ivShopBg)
    val rootImageView = holder.a<MiddlewareView>(R.id.ivShopImg)

    // Zeroed first, so a holder bound while the LiveData has no value shows zeros rather than an
    // earlier count.
    countDownView.allShowZero()

    val shopList = brandShopList.getValue()
    if (shopList != null) {
      l.b.a().a(topImageView, shopList.banner) { FitXyOptions() }
      l.b.a().a(rootImageView, shopList.logo) { TopMarginOptions() }
      holder.a(R.id.tvShopActive, shopList.title)
      holder.a(R.id.tvShopTag, shopList.desc)

      // endTime is in seconds; whole days left until the end
      val intervalTime = shopList.endTime.toLong() * 1000 - System.currentTimeMillis().toLong()
      // Integer division drops the partial day: 2.5 days left (216,000,000 ms) gives 2. Anything
      // less than one day past the end also gives 0, because division truncates toward zero.
      val count = (intervalTime / (1000 * 60 * 60 * 24)).toInt()
      if (count >= 0) {
        holder.a(R.id.tvDay, "距离结束还有  " + count.toString() + "天")
      } else {
        holder.a(R.id.tvDay, "距离结束还有  " + "0" + "天")
      }

      val timeDiff = shopList.endTime.toLong() * 1000 - System.currentTimeMillis().toLong()
      // endTime is in seconds, so it is scaled to milliseconds. A past end shows zeros instead of
      // starting the countdown with a negative duration.
      if (timeDiff >= 0) {
        countDownView.start(shopList.endTime.toLong() * 1000 - System.currentTimeMillis().toLong())
      } else {
        countDownView.allShowZero()
      }
    }
  }

  override fun b(): Int {
    return R.layout.itme_brand_shop_good_head
  }

  companion object {
    /**
     * Returned for every position, since the adapter always has exactly one row.
     */
    private val VIEW_TYPE_TOP_IMAGE = 292
  }
}

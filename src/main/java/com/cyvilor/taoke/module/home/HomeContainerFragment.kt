/*
 * Hosts the home screen's product area: a search title bar sized around the status bar, a category
 * tab strip beside a ViewPager, and a page-state layout with a refresh action. A lazily built
 * model supplies categories, unread-message state and page state, and makes the calls for scan
 * rewards and invite binding. Each observer and listener class is constructed with this fragment.
 * initView wires views, page state, clicks and observers, then subscribes to login broadcasts.
 * Messages are refreshed on first visibility, on resume and on unhide, and scan results return
 * through onActivityResult under request code 101.
 */
package com.cyvilor.taoke.module.home

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.zxing.CustomCaptureActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.checkLoggedIn
import com.cyvilor.taoke.utilities.isLoggedIn
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.cyvilor.taoke.widget.CustomTabLayout
import com.cyvilor.taoke.widget.WaveView
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent

import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.android.widget.PageStateLayout

import kotlinx.android.synthetic.main.fragment_home.*

/**
 * 首页容器，主要包含商品部分的大体内容（标题栏，tab，列表内容）
 */
class HomeContainerFragment : BaseBindingFragment<ViewDataBinding>() {

  companion object {
    fun newInstance(): HomeContainerFragment {
      return HomeContainerFragment()
    }
  }

  // Built on first access by invoking HomeContainerModelLazy(this) as a function.
  val model by lazy {
    HomeContainerModelLazy(this)()
  }
  private val ivScan by ViewIdDelegate<View>(R.id.ivScan)
  private val tvSearch by ViewIdDelegate<View>(R.id.tvSearch)
  private val ivMessage by ViewIdDelegate<View>(R.id.ivMessage)
  private val waveView by ViewIdDelegate<WaveView>(R.id.waveView2)
  val tabLayout by ViewIdDelegate<CustomTabLayout>(R.id.tabLayout)
  val viewPager by ViewIdDelegate<ViewPager>(R.id.viewPager)
  val appBarLayout by ViewIdDelegate<AppBarLayout>(R.id.appbar)
  val tvMessageStatue by ViewIdDelegate<TextView>(R.id.tvMessageStatue)
  val tvStatus by ViewIdDelegate<TextView>(R.id.tvStatus)
  private val pageStateLayout by ViewIdDelegate<PageStateLayout>(R.id.pageStateLayout)

  override fun getLayoutId(): Int = R.layout.fragment_home
  fun getWaveView2(): WaveView = waveView

  // Categories and messages are first fetched here, when the fragment first becomes visible,
  // rather than in initView.
  override fun onFirstVisible(view: View?) {
    model.loadCategories()
    model.refreshMessages()
  }

  override fun initView(
    container: View,
    bundle: Bundle?
  ) {
    setupViews()
    model.initPageState(pageStateLayout)
    bindClickListeners()
    observeViewModel()

    // Login and logout broadcasts go to IntentReceiver, which is given this fragment; the login
    // state is then synced once directly so the prompt is right before any event arrives.
    BroadcastEventBus(this).register("login_finish", "login_out").subscribe(
      IntentReceiver(this)
    )
    updateLoginState()
  }

  private fun bindClickListeners() {
    // Camera permission is requested on every tap; the scanner opens only when permission is
    // granted and checkLoggedIn returns true, using request code 101, which onActivityResult
    // matches.
    ivScan.setOnClickListener { _: View ->
      val rxPermissions = RxPermissions(this)
      rxPermissions
        .request(Manifest.permission.CAMERA)
        .subscribe { granted ->
          if (granted && checkLoggedIn()) {
            val intent = Intent(context, CustomCaptureActivity::class.java)
            startActivityForResult(intent, 101)
          }
        }
    }
    tvSearch.setOnClickListener {
      MobclickAgent.onEvent(ContextHolder.getContext(), "event1")
      ActivityNavigator.openSearch()
    }
    ivMessage.setOnClickListener {
      if (checkLoggedIn()) {
        ActivityNavigator.openMessageCenter()
        MobclickAgent.onEvent(ContextHolder.getContext(), "event3")
      }
    }
    pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable, RefreshModelAction(this))
    tvHomeLogin.setOnClickListener {
      ActivityNavigator.openLoginSelector()
    }
  }

  private fun setupViews() {
    (tvSearch.layoutParams as ConstraintLayout.LayoutParams).apply {
      // A top margin equal to the status bar height starts the search box below the status bar
      // area.
      topMargin = ImmersionBar.getStatusBarHeight(requireActivity())
      tvSearch.layoutParams = this
    }

    setStatusTextColor(false)

    (tvStatus.layoutParams as ConstraintLayout.LayoutParams).apply {
      // tvStatus becomes a spacer exactly as tall as the status bar, and title_bar gets the same
      // value as its minimum height; reassigning layoutParams makes the view lay out again.
      height = ImmersionBar.getStatusBarHeight(requireActivity())
      tvStatus.layoutParams = this
    }
    title_bar.minimumHeight = ImmersionBar.getStatusBarHeight(requireActivity())
    appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
    tabLayout.setOnTabSelectListener(HomeTabSelectListener(this))
    viewPager.adapter = CategoryPagerAdapter(this, childFragmentManager)
  }

  fun updateLoginState() {
    // When logged in, the login prompt keeps its space but is invisible.
    if (isLoggedIn()) {
      conIsLogin.visibility = View.INVISIBLE
    } else {
      conIsLogin.visibility = View.VISIBLE
    }
  }

  private fun observeViewModel() {
    model.categoriesCount.observe(this, CategoryTabObserver(this))
    model.messageModel.hasUnread.addOnPropertyChangedCallback(LoadingVisibilityCallback(this))
  }

  fun fadeInTvStatus() {
    // Animates only from exactly 0 alpha, so calls while the view is visible or fading start no
    // new animation.
    if (tvStatus.alpha == 0f) {
      val animator = ObjectAnimator.ofFloat(tvStatus, "alpha", 0f, 1f)
      animator.duration = 300
      animator.start()
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // A result without data is ignored; a missing SCAN_RESULT extra shows a failure toast.
    if (requestCode == 101 && data != null) {
      if (data.getStringExtra("SCAN_RESULT") == null) {
        ToastUtils.show("识别失败")
        return
      }

      val scanCode = data.getStringExtra("SCAN_RESULT")!!
      // Check order matters: a text like a/tljqr/AB12 also contains qr, so the reward branch must
      // come first. There the part after the last slash, AB12, goes to requestReward. An invite
      // text like a/qr/XY9 gives XY9 to scanBind. An empty text shows nothing.
      if (scanCode.contains("user/registerview")) {
        ToastUtils.show("您已经注册了哦")
      } else if (scanCode.contains("tljqr/")) {
        val code = scanCode.substring(scanCode.lastIndexOf("/") + 1, scanCode.length)
        model.requestReward(code)
          .subscribe(RewardAmountObserver(this))
      } else if (scanCode.contains("qr")) {
        val inviterCode = scanCode.substring(scanCode.lastIndexOf("/") + 1, scanCode.length)
        model.scanBind(inviterCode)
          .subscribe(ScanResultObserver())
      } else if (!TextUtils.isEmpty(scanCode)) {
        ToastUtils.show("识别结果:$scanCode")
      }
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Showing a hidden fragment again does not call onResume, so the status text colour and
    // messages are refreshed here as well.
    if (!hidden) {
      setStatusTextColor(false)
      model.refreshMessages()
    }
  }

  override fun onResume() {
    super.onResume()
    setStatusTextColor(false)
    model.refreshMessages()
  }
}

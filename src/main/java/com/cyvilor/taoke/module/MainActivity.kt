/*
 * Main screen that hosts five tab fragments under a BottomTabLayout and its container view. Setup
 * builds the tab list and puts login gates on tabs 2 and 4. It also subscribes to logout,
 * VIP-return and login-finish broadcasts, starts AppBootstrap and reports the user as active.
 */
package com.cyvilor.taoke.module

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.home.HomeContainerFragment
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.personal.PersonalFragment
import com.cyvilor.taoke.module.self.SelfContainerFragment
import com.cyvilor.taoke.module.vip.VipFragment
import com.cyvilor.taoke.module.community.CommunityMainFragment
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.AppBootstrap
import com.cyvilor.taoke.utilities.isLoggedIn
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.widget.BottomTabLayout
import io.github.evnevan.android.widget.b_2

@StatusColor(value = R.color.translucent, isTrans = true, isDarkMode = true, isFitSystem = false)
class MainActivity : AbstractActivity<ViewDataBinding>(), ViewPager.OnPageChangeListener {

  interface TabCallback {

  }

  override fun getResId(): Int = R.layout.activity_main

  /**
   * Public because CouponEventConsumer posts the coupon dialog runnable on it.
   */
  val container: FrameLayout by io.github.evnevan.android.ext.b_2(R.id.container)
  /**
   * Public so the consumers, runnables and BottomTabListener can read and set currentPosition.
   */
  val bottomLayout: BottomTabLayout by io.github.evnevan.android.ext.b_2(R.id.bottomLayout)

  /**
   * Created on first use by PersonalServiceFactory.
   */
  private val personalService : UserApi by lazy(PersonalServiceFactory)

  /**
   * Sends logLastActive with a request from NetworkServiceProvider, passes it through
   * observableBindLifecycleWithSwitchSchedule, and hands the response to UserActiveObserver.
   */
  private fun requestUserActive(){
    personalService
        .logLastActive(NetworkServiceProvider.buildRequest())
        .compose(observableBindLifecycleWithSwitchSchedule())
        .subscribe(UserActiveObserver())
  }

  @SuppressLint("CheckResult")
  override fun initVariables(savedInstanceState: Bundle?) {
    // Tab order fixes the positions used elsewhere: 0 is home, 2 is VIP and 4 is personal. The
    // login gates and the broadcast runnables depend on these indices.
    val tabList = arrayListOf(
        b_2.a_2(
            textColor = R.color.ui_undefined_999999,
            textColorSelected = R.color.ui_text_main_bottom_selector,
            text = "\u9996\u9875",
            iconResId = R.mipmap.ui_ic_home_normal,
            iconSelectedResId = R.mipmap.ui_ic_home_light,
            fragment = HomeContainerFragment.newInstance()
        ),
        b_2.a_2(
            textColor = R.color.ui_undefined_999999,
            textColorSelected = R.color.ui_text_main_bottom_selector,
            text = "\u81ea\u8425",
            iconResId = R.mipmap.ui_ic_brand_normal,
            iconSelectedResId = R.mipmap.ui_ic_brand_light,
            fragment = SelfContainerFragment()
        ),
        b_2.a_2(
            textColor = R.color.ui_undefined_999999,
            textColorSelected = R.color.ui_text_main_bottom_selector,
            text = "\u6b63\u5f0f\u638c\u67dc",
            iconResId = R.mipmap.ui_ic_diamond_normal,
            iconSelectedResId = R.mipmap.ui_ic_diamond_light,
            fragment = VipFragment()
        ),
        b_2.a_2(
            textColor = R.color.ui_undefined_999999,
            textColorSelected = R.color.ui_text_main_bottom_selector,
            text = "\u793e\u533a",
            iconResId = R.mipmap.ui_ic_community_normal,
            iconSelectedResId = R.mipmap.ui_ic_community_light,
            fragment = CommunityMainFragment()
        ),
        b_2.a_2(
            textColor = R.color.ui_undefined_999999,
            textColorSelected = R.color.ui_text_main_bottom_selector,
            text = "\u6211\u7684",
            iconResId = R.mipmap.ui_ic_personal_normal,
            iconSelectedResId = R.mipmap.ui_ic_personal_light,
            fragment = PersonalFragment()
        )

    )

    val adapter = b_2(this, tabList)

    bottomLayout.a(adapter, container, 0)

    // BottomTabListener gets the same adapter instance, which it reads when a gated tab is picked.
    bottomLayout.a(BottomTabListener(this, adapter))

    // On ACTION_DOWN while logged out, this opens login and returns true, consuming the touch so
    // the tab is not selected. Logged-in users and all other actions return false and get normal
    // handling.
    bottomLayout.getChildAt(2).setOnTouchListener { v, event ->
      if (event.action == MotionEvent.ACTION_DOWN){
        //未登陆需要登陆
        if(!isLoggedIn()){
          ActivityNavigator.openLogin()
          return@setOnTouchListener true
        }else{
          return@setOnTouchListener false
        }
      }else{
        return@setOnTouchListener false
      }
    }

    // Same gate as above, for child 4.
    bottomLayout.getChildAt(4).setOnTouchListener { v, event ->
      if (event.action == MotionEvent.ACTION_DOWN){
        //未登陆需要登陆
        if(!isLoggedIn()){
          ActivityNavigator.openLogin()
          return@setOnTouchListener true
        }else{
          return@setOnTouchListener false
        }
      }else{
        return@setOnTouchListener false
      }

    }

    // Logout and VIP-return broadcasts go to ActionEventConsumer, which posts the tab switch 800
    // ms later.
    BroadcastEventBus(this)
        .register("login_out","action_return_vip_fragment")
        .subscribe(ActionEventConsumer(this))

    // NoOpCallback ignores completion; onDestroy calls clearCallbackRef to drop the reference
    // handed over here.
    AppBootstrap.init(application, NoOpCallback)

    // Login-finish broadcasts may show the coupon dialog through CouponEventConsumer.
    BroadcastEventBus(this)
        .register("login_finish")
        .subscribe(CouponEventConsumer(this))

    requestUserActive()
  }

  override fun onBackPressed() {
    // Moves the whole task to the background instead of finishing, so this activity stays alive.
    moveTaskToBack(true)
  }

  /**
   * These ViewPager callbacks are empty, and nothing here registers this activity as a page
   * listener.
   */
  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(position: Int) {
  }


  override fun onDestroy() {
    super.onDestroy()
    AppBootstrap.clearCallbackRef()
  }

}

/*
 * Sets up Tencent XG push with debug output, third-party channels, the Xiaomi channel's id and
 * key, and Huawei debug mode. All of these settings are applied before registerPush is called.
 * PushRegisterCallback then receives the registration result and stores the token.
 */
package com.cyvilor.taoke.component

import android.app.Application

import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager

import io.github.evnevan.android.AppComponent

/**
 * 腾讯信鸽
 *
 *
 * 华为推送通道、小米推送通道
 */
class PushInitializer : AppComponent {
  override fun initialize(application: Application) {
        XGPushConfig.enableDebug(application, true)
      XGPushConfig.enableOtherPush(application.applicationContext, true)
    //小米推送通道
    XGPushConfig.setMiPushAppId(application.applicationContext, "YOUR_MIPUSH_APP_ID")
    XGPushConfig.setMiPushAppKey(application.applicationContext, "YOUR_MIPUSH_APP_KEY")
    XGPushConfig.setHuaweiDebug(true)
    XGPushManager.registerPush(application, PushRegisterCallback())
  }
}

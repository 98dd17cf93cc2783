/*
 * Starts the Alibaba Baichuan trade SDK asynchronously and reports the result to
 * TradeInitCallback.
 */
package com.cyvilor.taoke.component

import android.app.Application

import com.alibaba.baichuan.android.trade.AlibcTradeSDK

import io.github.evnevan.android.AppComponent

/**
 * 阿里百川
 */
class AlibcTradeInitializer : AppComponent {
  override fun initialize(application: Application) {
    AlibcTradeSDK.asyncInit(application, TradeInitCallback())
  }
}

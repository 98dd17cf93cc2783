/*
 * Reports the outcome of a Baichuan trade call through AlibcLogger under the "MainActivity" tag.
 * For failure code -1 it also shows a fixed short toast on the given activity instead of the SDK
 * message.
 */
package com.cyvilor.taoke.utilities

import android.app.Activity
import android.widget.Toast
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.common.utils.AlibcLogger

/**
 * The activity is kept only as the context for the failure toast.
 */
class ToastTradeCallback(private val activity: Activity) : AlibcTradeCallback {

  override fun onFailure(code: Int, msg: String) {
    AlibcLogger.e("MainActivity", "code=$code, msg=$msg")
    if (code == -1) {
      Toast.makeText(activity, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show()
    }
  }

  override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
    AlibcLogger.i("MainActivity", "open detail page success")
  }
}

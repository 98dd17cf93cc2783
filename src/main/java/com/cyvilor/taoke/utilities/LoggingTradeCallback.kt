/*
 * Reports the outcome of a Baichuan trade call through AlibcLogger under the "MainActivity" tag.
 * Every failure is logged, and only code -1 also shows the SDK message to the user through
 * ToastUtils.b.
 */
package com.cyvilor.taoke.utilities

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import io.github.evnevan.android.utilities.ToastUtils

class LoggingTradeCallback : AlibcTradeCallback {
  override fun onFailure(code: Int, msg: String) {
    AlibcLogger.e("MainActivity", "code=$code, msg=$msg")
    if (code == -1) {
      ToastUtils.b(msg)
    }
  }

  override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
    AlibcLogger.i("MainActivity", "request success")
  }
}

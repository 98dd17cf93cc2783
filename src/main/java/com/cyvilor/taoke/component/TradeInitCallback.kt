/*
 * Receives the result of AlibcTradeSDK.asyncInit. Success and failure are both logged only at
 * error level, and nothing else reacts to them.
 */
package com.cyvilor.taoke.component

import android.util.Log

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback

/**
 * 阿里百川sdk初始化结果回调
 */
internal class TradeInitCallback : AlibcTradeInitCallback {

  override fun onSuccess() {
    Log.e("evnevan", "successful.....")
  }

  override fun onFailure(code: Int, msg: String) {
    Log.e("evnevan", "code : $code msg : $msg")
  }
}

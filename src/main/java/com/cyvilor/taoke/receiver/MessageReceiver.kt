/*
 * Handles callbacks from the Tencent XG push SDK. Only in-app text messages, shown notifications
 * and clicked notifications are acted on, and then only by writing them to Logger. Tag, register
 * and unregister results are received and ignored.
 */
package com.cyvilor.taoke.receiver

import android.content.Context
import com.orhanobut.logger.Logger
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class MessageReceiver : XGPushBaseReceiver() {

  override fun onDeleteTagResult(context: Context, code: Int, s: String) {

  }

  override fun onRegisterResult(context: Context, code: Int, xgPushRegisterResult: XGPushRegisterResult) {

  }

  override fun onTextMessage(context: Context, xgPushTextMessage: XGPushTextMessage) {
    Logger.d("xgPushTextMessage:$xgPushTextMessage")
  }

  /**
   * Shown and clicked notifications are logged with different fixed prefixes, so the two events
   * can be told apart in the log.
   */
  override fun onNotifactionShowedResult(context: Context, xgPushShowedResult: XGPushShowedResult) {
    Logger.d("推送展示:$xgPushShowedResult")
  }

  override fun onSetTagResult(context: Context, code: Int, s: String) {

  }

  override fun onUnregisterResult(context: Context?, code: Int) {

  }

  override fun onNotifactionClickedResult(context: Context, xgPushClickedResult: XGPushClickedResult) {
    Logger.d("推送点击:$xgPushClickedResult")
  }
}

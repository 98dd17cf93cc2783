/*
 * Handles the push registration result by saving or logging it.
 */
package com.cyvilor.taoke.component

import android.util.Log

import com.cyvilor.taoke.utilities.SpUtils
import com.tencent.android.tpush.XGIOperateCallback

/**
 * 推送注册回调
 */
internal class PushRegisterCallback : XGIOperateCallback {

  override fun onSuccess(data: Any?, flag: Int) {
    Log.d("PushModule", "注册成功，设备token为：$data")
    // A null token would be stored as the text "null". A failed registration leaves any earlier
    // saved token in place.
    SpUtils.default.putString("device_token", data.toString())
  }

  override fun onFail(data: Any?, errCode: Int, msg: String?) {
    Log.d("PushModule", "注册失败，错误码：$errCode,错误信息：$msg")
  }
}

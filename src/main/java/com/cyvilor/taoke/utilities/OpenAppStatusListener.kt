/*
 * Shows a toast for Kepler open-app status codes 0, 2, 3, 4 and -1100. Other codes and msg are
 * ignored.
 */
package com.cyvilor.taoke.utilities

import com.kepler.jd.Listener.OpenAppAction
import io.github.evnevan.android.utilities.ToastUtils

/**
 * @description 唤醒京东状态回调
 */
internal object OpenAppStatusListener : OpenAppAction {
    override fun onStatus(status: Int, msg: String?) {
        when (status) {
            0 -> ToastUtils.show("成功")
            2 -> ToastUtils.show("协议错误")
            3 -> ToastUtils.show("未安装京东")
            4 -> ToastUtils.show("不在白名单")
            -1100 -> ToastUtils.show("网络异常")
        }
    }
}

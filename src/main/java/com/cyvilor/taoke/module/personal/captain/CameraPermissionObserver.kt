/*
 * Handles the camera permission result: when granted it opens the scan screen from
 * CaptainInfoActivity, and when denied it only shows a toast.
 */
package com.cyvilor.taoke.module.personal.captain

import android.content.Intent
import com.cyvilor.taoke.module.zxing.CustomCaptureActivity
import io.github.evnevan.android.utilities.ToastUtils
import io.reactivex.functions.Consumer

class CameraPermissionObserver(private val activity: CaptainInfoActivity) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        // The scan result comes back to the activity's onActivityResult, tagged with request code
        // 101.
        if (granted) {
            // 打开扫码页面
            activity.startActivityForResult(Intent(activity, CustomCaptureActivity::class.java), 101)
        } else {
            ToastUtils.show("相机权限申请失败")
        }
    }
}

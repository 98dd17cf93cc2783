/*
 * Handles the head-image upload result: on success it saves the returned URL, announces the change
 * and shows the image in ivHead; on failure it only logs the message.
 */
package com.cyvilor.taoke.module.personal

import android.app.Activity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.UserUpLoadHeaderEntity
import com.orhanobut.logger.Logger

class HeaderUploadObserver(private val activity: SettingActivity, context: Activity, callback: io.github.evnevan.pomelo.b.a_2) : io.github.evnevan.pomelo.c_2<BaseResponse<UserUpLoadHeaderEntity>>(context, callback) {
    override fun c(data: BaseResponse<UserUpLoadHeaderEntity>) {
        super.c(data)
        // Saving before broadcasting means a receiver that reads UserRepository on modify_head_url
        // already sees the new URL.
        UserRepository.getInstance().setHeadImageUrl(data.data.url)
        BroadcastEventBus(activity).sendBroadcast("modify_head_url")
        io.github.evnevan.pineapple.l.b.a().a(activity.ivHead, data.data.url, CircleImageConfigurer)
    }
    override fun onError(e: Throwable) {
        super.onError(e)
        Logger.d("throwable:${e.message}")
    }
}

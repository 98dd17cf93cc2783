/*
 * Handles the reply to a head image upload by storing the returned URL for the current user,
 * broadcasting "modify_head_url" and showing the new image in imgHead.
 */
package com.cyvilor.taoke.module.personal

import android.app.Activity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.UserUpLoadHeaderEntity
import com.orhanobut.logger.Logger
import io.github.evnevan.pineapple.l
import io.github.evnevan.pomelo.b.a_2
import io.github.evnevan.pomelo.c_2

class HeadUploadSubscriber(private val presenter: PersonalFragment, activity: Activity, callback: a_2) : c_2<BaseResponse<UserUpLoadHeaderEntity>>(activity, callback) {
    override fun c(resp: BaseResponse<UserUpLoadHeaderEntity>) {
        super.c(resp)
        // The URL is stored before the broadcast goes out, so the repository already holds it when
        // "modify_head_url" is sent.
        UserRepository.getInstance().setHeadImageUrl(resp.data.url)
        BroadcastEventBus(presenter).sendBroadcast("modify_head_url")

        l.b.a().a(presenter.dataBinding.imgHead, resp.data.url, CircleImageOptions);
    }

    /**
     * After the parent's handling this only logs the message, and the stored URL and shown image
     * stay as they were.
     */
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        Logger.d("throwable:" + throwable.message)
    }
}

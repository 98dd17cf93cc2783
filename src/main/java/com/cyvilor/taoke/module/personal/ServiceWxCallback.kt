/*
 * Success callback for the service WeChat request. It writes the returned id into a Ref that the
 * caller shares, then shows a WeChatServiceDialog for that id on the activity's fragment manager.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.UserWXServiceEntity
import com.cyvilor.taoke.module.dialog.WeChatServiceDialog
import io.github.evnevan.pomelo.a_2
import kotlin.jvm.internal.Ref

class ServiceWxCallback(
    private val activity: ServiceActivity,
    private val serviceWxRef: Ref.ObjectRef<String?>
) :
    a_2<BaseResponse<UserWXServiceEntity>>() {

    override fun c(resp: BaseResponse<UserWXServiceEntity>) {
        serviceWxRef.element = resp.data.serviceWx
        // A null serviceWx makes !! throw here, so no dialog is shown.
        val dialog = WeChatServiceDialog.newInstance(serviceWxRef.element!!)
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
}

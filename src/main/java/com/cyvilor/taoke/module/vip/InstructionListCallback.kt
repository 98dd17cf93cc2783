package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.vip.VipInstructionItem
import io.github.evnevan.pomelo.a_2

class InstructionListCallback(private val activity: FriendPayActivity) :
    a_2<BaseResponse<List<VipInstructionItem>>>() {
    override fun c(resp: BaseResponse<List<VipInstructionItem>>) {
        super.c(resp)
        // A null or empty response leaves goodsList unchanged; otherwise it is replaced wholesale
        // before adapter.getSelectedIndex().notifyChange() runs.
        if (!resp.data.isNullOrEmpty()) {
            activity.goodsList.clear()
            activity.goodsList.addAll(resp.data!!)
            activity.adapter.getSelectedIndex().notifyChange()
        }
    }
}

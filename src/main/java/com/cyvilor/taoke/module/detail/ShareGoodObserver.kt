/*
 * Handles a successful share-good response by filling the ShareGoodModel's observable fields and
 * lists.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespShareGood
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.pomelo.ResponseObserver

class ShareGoodObserver(private val model: ShareGoodModel) : ResponseObserver<BaseResponse<RespShareGood>>() {
    override fun onSuccess(resp: BaseResponse<RespShareGood>) {
        super.onSuccess(resp)
        model.pageStateObservable.a(PageState.ORIGIN)
        //处理图片显示
        if (!resp.data.pics.isNullOrEmpty()) {
            // The first picture is marked selected and the rest are not: [a, b, c] becomes (a,
            // true), (b, false), (c, false). This appends without clearing earlier entries.
            model.selectedPics.addAll(resp.data.pics!!.mapIndexed { index, pic -> Pair(pic, index == 0) })
        }
        // The template is content, then guidetext, then a newline, then the password. statusText
        // gets the full template, while copyText gets content only.
        model.template = (StringBuilder().apply {
            append(resp.data.content)
            append(resp.data.guidetext)
            append('\n')
            append(resp.data.commentinfo.taoPassword)
        }.toString())
        model.statusText.set(model.template)
        model.copyText.set(resp.data.content)
        model.commentInfo.set(resp.data.commentinfo)
        // Appends the password, link and invitation code to picUrls in that order.
        ArrayList<String>().apply {
            resp.data.commentinfo.run {
                add(taoPassword)
                add(link)
                add(invitationCode)
            }
            model.picUrls.addAll(this)
        }
    }
}

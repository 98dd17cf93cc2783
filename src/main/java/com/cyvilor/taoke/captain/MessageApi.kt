/*
 * Declares Retrofit POST endpoints for message types with unread counts, the message centre list
 * and a status poll. Each sends a String body built by the caller and emits one BaseResponse per
 * subscription.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.message.CommonMessageEntity
import com.cyvilor.taoke.data.entity.message.MessageStatus
import com.cyvilor.taoke.data.entity.message.UnreadMessage
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Two of the three paths lack a leading slash, so Retrofit appends them to the base URL's own
 * path.
 */
interface MessageApi {

    /**获取消息 - 获取未读消息数*/
    @POST("user/message_type_list")
    fun getMessageTypes(@Body body: String): Observable<BaseResponse<UnreadMessage>>

    /**获取消息 */
    @POST("/user/message_center")
    fun getMessageCenter(@Body body: String): Observable<BaseResponse<List<CommonMessageEntity>>>

    /** 轮询消息状态 */
    @POST("user/message_polling")
    fun pollMessageStatus(@Body body: String): Observable<BaseResponse<MessageStatus>>
}

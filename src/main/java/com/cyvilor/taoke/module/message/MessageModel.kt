package com.cyvilor.taoke.module.message

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.message.CommonMessageEntity
import com.cyvilor.taoke.captain.MessageApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.pomelo.NetworkManager
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.message.MessageStatus
import com.cyvilor.taoke.data.entity.message.UnreadMessage
import io.github.evnevan.pomelo.a_2

/**
 * The owner is stored for lifecycle binding. MessageCenterActivity passes itself.
 */
class MessageModel(owner: LifecycleOwner) : LifeCycleViewModule(
        io.github.evnevan.android.c_2.a()
                .applicationContext as Application, owner) {

    /**
     * Created on first use, not when the model is constructed.
     */
    val messageService by lazy {
        ComponentProvider.getComponent(NetworkManager::class.java).create(MessageApi::class.java)
    }

    val hasUnread = ObservableBoolean(false)
    val messages = io.github.evnevan.android.a.b_2<CommonMessageEntity>(CommonMessageDiffCallback())
    val incomeEmptyText = ObservableField("暂无收益消息")
    val systemEmptyText = ObservableField("暂无系统消息")

    /**
     * Page numbers are one-based.
     */
    var pageIndex = 1

    val refreshListener: io.github.evnevan.android.c.c_2 = MessageLoader(this)

    /**
     * Must be set through bindPageState before first access, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2


    /**
     * Polls whether unread messages wait (the home badge follows hasUnread). The message list
     * itself pages through refreshListener; refresh fetches the unread counts of the centre.
     */
    fun loadMore() {
        obtainService().pollMessageStatus(NetworkServiceProvider.buildRequest())
                .compose(NetworkServiceProvider.commonCompose(this))
                .subscribe(MessageStatusCallback(this))
    }

    fun refresh() {
        obtainService().getMessageTypes(NetworkServiceProvider.buildRequest())
                .compose(NetworkServiceProvider.commonCompose(this))
                .subscribe(MessageStatusCallback(this))

    }

    fun bindPageState(pageStateLayout: PageStateLayout) {
        // The page state starts as LOADING until a result changes it.
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }

    private fun obtainService(): MessageApi {
        return messageService
    }
}

/**
 * Takes the unread state into the model: the poll (MessageStatus, status 1 = unread messages wait)
 * sets hasUnread; the unread counts per kind (UnreadMessage) set hasUnread and the centre's two
 * summary lines, an empty line standing for "no new messages".
 */
class MessageStatusCallback(private val model: MessageModel) : a_2<BaseResponse<*>>() {

    override fun c(resp: BaseResponse<*>) {
        super.c(resp)
        when (val data = resp.data) {
            is MessageStatus -> model.hasUnread.set(data.status == 1)
            is UnreadMessage -> {
                model.hasUnread.set(data.system + data.commission > 0)
                model.incomeEmptyText.set(if (data.commission > 0) "您有${data.commission}条新的收益消息" else "")
                model.systemEmptyText.set(if (data.system > 0) "您有${data.system}条新的系统消息" else "")
            }
        }
    }
}

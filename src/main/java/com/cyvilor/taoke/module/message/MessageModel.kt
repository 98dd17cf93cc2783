package com.cyvilor.taoke.module.message

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.message.CommonMessageEntity
import com.cyvilor.taoke.captain.MessageApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout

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
        Remote.obtainService(MessageApi::class.java)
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
     * Fetches the message list. refresh only fetches the center summary, not the list.
     */
    fun loadMore() {
        obtainService().getMessageCenter(NetworkServiceProvider.buildRequest())
                .compose(NetworkServiceProvider.commonCompose(this))
                .subscribe(MessageLoadCallback(this))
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

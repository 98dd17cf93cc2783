/*
 * Wraps a ResponseSubscriber so a NetworkStateController sees each request's start and end.
 */
package com.cyvilor.taoke.widget

import androidx.fragment.app.FragmentActivity
import io.github.evnevan.pomelo.ResponseSubscriber
import io.reactivex.disposables.Disposable

/**
 * 目标页面网络请求状态回调.
 */
open class NetworkAwareObserver<T>(
        private val activity: FragmentActivity,
        private val netWorkStateController: NetworkStateController
) : ResponseSubscriber<T>() {
    /**
     * onRequestStart runs before the superclass handles the subscription, so the controller reacts
     * before any result arrives.
     */
    override fun onSubscribe(disposable: Disposable) {
        netWorkStateController.onRequestStart(activity)
        super.onSubscribe(disposable)
    }

    override fun onComplete() {
        super.onComplete()
        netWorkStateController.onRequestEnd()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        netWorkStateController.onRequestEnd()
    }

    /**
     * onRequestEnd follows every terminal or value callback, so a stream that emits and then
     * completes reports the end more than once. The controller must tolerate repeated calls.
     */
    override fun onNext(value: T & Any) {
        super.onNext(value)
        netWorkStateController.onRequestEnd()
    }
}

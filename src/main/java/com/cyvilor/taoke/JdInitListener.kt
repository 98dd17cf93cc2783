package com.cyvilor.taoke

import com.kepler.jd.Listener.AsyncInitListener
import com.orhanobut.logger.Logger

/**
 * Only logs the outcome of the async SDK init; neither case changes any state.
 */
class JdInitListener constructor() : AsyncInitListener {
    override fun onFailure() {
        Logger.d("京东初始化失败")
    }

    override fun onSuccess() {
        Logger.d("京东初始化成功")
    }
}

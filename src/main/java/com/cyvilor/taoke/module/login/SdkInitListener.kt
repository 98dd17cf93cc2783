/*
 * Singleton init listener for the shanyan SDK that only logs the returned code and result.
 */
package com.cyvilor.taoke.module.login

import com.chuanglan.shanyan_sdk.listener.InitListener
import com.orhanobut.logger.Logger

internal object SdkInitListener: InitListener {
    override fun getInitStatus(code: Int, result: String?) {
        Logger.d("初始化信息-------code:$code , result:$result")
    }

}

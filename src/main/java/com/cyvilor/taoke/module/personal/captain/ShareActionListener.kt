/*
 * Share platform listener whose cancel, complete and error callbacks all have empty bodies, so no
 * share outcome triggers any action.
 */
package com.cyvilor.taoke.module.personal.captain

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

class ShareActionListener : PlatformActionListener {
    override fun onCancel(platform: Platform?, action: Int) {
    }

    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>) {
    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable) {
    }
}

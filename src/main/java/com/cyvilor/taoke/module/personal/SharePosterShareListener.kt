/*
 * Calls the activity's dialogFragment.d() for every share outcome: complete, error or cancel.
 */
package com.cyvilor.taoke.module.personal

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

class SharePosterShareListener(val activity: SharePosterActivity) : PlatformActionListener {

    /**
     * Platform, codes, result map and throwable are ignored in all three callbacks.
     */
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        activity.dialogFragment.d()
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
        activity.dialogFragment.d()
    }

    override fun onCancel(platform: Platform?, i: Int) {
        activity.dialogFragment.d()
    }
}

/*
 * Share-platform callback for ShareGoodPresenter that, for cancel, completion and error alike,
 * closes the loading dialog and logs the event. Unlike ShareDismissListener, it triggers no
 * share-count request and dismisses no share dialog.
 */
package com.cyvilor.taoke.module.share

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.cyvilor.taoke.widget.BaseDialogFragment
import com.orhanobut.logger.Logger
import java.util.HashMap

class ShareResultListener(private val loadingFragment: BaseDialogFragment<*>) : PlatformActionListener {
    override fun onCancel(p0: Platform?, p1: Int) {
        loadingFragment.dismissDialog()
        Logger.d("Share-onCancel p0 : $p0 p1 : $p1")
    }

    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
        loadingFragment.dismissDialog()
        Logger.d("Share-onComplete p0 : $p0 p1 : $p1")
    }

    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
        loadingFragment.dismissDialog()
        Logger.d("Share-onError p0 : $p0 p1 : $p1 p2 :$p2")
    }
}

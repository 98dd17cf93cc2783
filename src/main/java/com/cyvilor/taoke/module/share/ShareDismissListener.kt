/*
 * Share-platform callback for CommunityShareTask. Cancel, completion and error are all handled the
 * same way: it logs the event, calls onShareFinished on the task and then closes the loading
 * dialog. The share count is therefore requested even when the user cancels or the share fails.
 */
package com.cyvilor.taoke.module.share

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.cyvilor.taoke.widget.BaseDialogFragment
import com.orhanobut.logger.Logger
import java.util.HashMap

class ShareDismissListener(private val presenter: CommunityShareTask, private val loadingFragment: BaseDialogFragment<*>) : PlatformActionListener {

    override fun onCancel(p0: Platform?, p1: Int) {
        Logger.d("onCancel p0 : $p0 p1 : $p1")
        presenter.onShareFinished()
        loadingFragment.dismissDialog()
    }

    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
        Logger.d("onComplete p0 : $p0 p1 : $p1")
        presenter.onShareFinished()
        loadingFragment.dismissDialog()
    }

    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
        Logger.d("onError p0 : $p0 p1 : $p1 p2 :$p2")
        presenter.onShareFinished()
        loadingFragment.dismissDialog()
    }
}

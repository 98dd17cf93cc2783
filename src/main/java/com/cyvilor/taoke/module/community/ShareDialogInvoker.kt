package com.cyvilor.taoke.module.community

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

/**
 * 处理分享 Dialog 的点击事件
 */
class ShareDialogInvoker(args: Array<Any?>) : AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // state must hold the fragment and the clicked View in that order, or the casts throw.
    (state[0] as CommunityShareDialogFragment).onClick(state[1] as View)
    return null
  }

}

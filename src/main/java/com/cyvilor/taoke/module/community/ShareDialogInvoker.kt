package com.cyvilor.taoke.module.community

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * 处理分享 Dialog 的点击事件
 */
class ShareDialogInvoker(args: Array<Any?>) : AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    // state must hold the fragment, clicked View and JoinPoint in that order, or the casts throw.
    CommunityShareDialogFragment.dispatchClick(state[0] as CommunityShareDialogFragment, state[1] as View, state[2] as JoinPoint)
    return null
  }

}

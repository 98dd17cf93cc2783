/*
 * Reports Umeng page statistics for data-binding fragments: onResume starts a page and onPause
 * ends it, both under the runtime subclass's simple name, and each call is also logged through
 * Logger.
 */
package com.cyvilor.taoke.widget

import androidx.databinding.ViewDataBinding
import com.orhanobut.logger.Logger
import com.umeng.analytics.MobclickAgent

/**
 * 添加umeng页面统计
 */
abstract class AnalyticsFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName)
        Logger.d("agent:${javaClass.simpleName},onPause")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
        Logger.d("agent:${javaClass.simpleName},onResume")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Supplies a plain ClassicsHeader as the default pull-to-refresh header that SmartRefreshLayout
 * builds for each refresh layout.
 */
package com.cyvilor.taoke.component

import android.content.Context

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * 设置全局默认的刷新Header
 */
internal object ClassicsHeaderFactory : DefaultRefreshHeaderCreator {

  /**
   * A new header is built per call, so no header is shared between layouts.
   */
  override fun createRefreshHeader(context: Context, layout: RefreshLayout): ClassicsHeader {
    return ClassicsHeader(context)
  }
}

/*
 * Makes ClassicsHeaderFactory the global default header creator for every SmartRefreshLayout.
 */
package com.cyvilor.taoke.component

import android.app.Application

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.github.evnevan.android.AppComponent

class RefreshLayoutInitializer : AppComponent {

  override fun initialize(application: Application) {
    SmartRefreshLayout.setDefaultRefreshHeaderCreator(ClassicsHeaderFactory)
  }
}

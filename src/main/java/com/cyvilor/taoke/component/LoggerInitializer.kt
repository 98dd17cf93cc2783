/*
 * Registers an Android logcat adapter so that Logger calls print to logcat.
 */
package com.cyvilor.taoke.component

import android.app.Application

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

import io.github.evnevan.android.AppComponent

class LoggerInitializer : AppComponent {

  override fun initialize(application: Application) {
    //初始化 log 日志
    Logger.addLogAdapter(AndroidLogAdapter())
  }
}

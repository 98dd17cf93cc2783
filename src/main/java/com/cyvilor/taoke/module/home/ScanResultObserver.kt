/*
 * Scan response handler that, after the superclass callback, passes the message carried inside the
 * response data to g.b.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.ScanEntity
import io.github.evnevan.android.utilities.g
import io.github.evnevan.pomelo.a

class ScanResultObserver : a<BaseResponse<ScanEntity>>() {

  override fun c(resp: BaseResponse<ScanEntity>) {
    super.c(resp)
    g.b(resp.data.msg)
  }

}

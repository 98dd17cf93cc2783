/*
 * On a successful section response, runs the base handling and then passes the returned Section to
 * ActivityNavigator.openSectionJump.
 */
package com.cyvilor.taoke.module.common.ui

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.pomelo.a_2

class SectionResponseObserver internal constructor() : a_2<BaseResponse<Section>>() {

  override fun c(resp: BaseResponse<Section>) {
    super.c(resp)
    ActivityNavigator.openSectionJump(resp.data)
  }
}

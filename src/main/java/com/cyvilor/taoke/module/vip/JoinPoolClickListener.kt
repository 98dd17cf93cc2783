/*
 * Same behaviour as JoinPoolBigClickListener; UserTypeAdapter attaches it to the join button of
 * the keeper section.
 */
package com.cyvilor.taoke.module.vip

import android.view.View
import com.cyvilor.taoke.utilities.ActivityNavigator

class JoinPoolClickListener(private val adapter: UserTypeAdapter) : View.OnClickListener {

  override fun onClick(v: View?) {
    val commonConfig = adapter.model.commonConfig.value
    val bonusUrl = commonConfig?.bonusUrl
    if(bonusUrl != null) {
      ActivityNavigator.openWebview("奖金瓜分", bonusUrl)
    }
  }
}

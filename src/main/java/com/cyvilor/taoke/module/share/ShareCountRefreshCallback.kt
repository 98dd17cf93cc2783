/*
 * Subscriber for the share-count request made in CommunityShareTask.onShareFinished. On a
 * response, it sends an in-process local broadcast that carries the projectId, so receivers of
 * that action can refresh their count.
 */
package com.cyvilor.taoke.module.share

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvilor.taoke.data.entity.BaseResponse
import io.github.evnevan.android.c_2
import io.github.evnevan.pomelo.a_2

class ShareCountRefreshCallback(private val projectId: String) : a_2<BaseResponse<Any>>() {
  override fun c(resp: BaseResponse<Any>) {
    val intent = Intent("com.cyvilor.taoke.action_refresh_community_share_count")
    intent.putExtra("projectId", projectId)
    LocalBroadcastManager.getInstance(c_2.a()).sendBroadcast(intent)
  }
}

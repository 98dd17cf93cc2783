/*
 * Routes share-panel clicks by view id to the matching shareHelper call, each carrying the
 * entity's inviteUrl and the activity's listener; ids other than the five handled ones do nothing.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.SharePosterEntity

internal class SharePosterShareClickListener(private val entity: SharePosterEntity, private val owner: SharePosterInitView2) : Function1<View, Unit> {

    override fun invoke(it: View) {
        onShareClick(it)
    }

    private fun onShareClick(v: View) {
        when (v.id) {
            // tvCopy also goes to shareToWechat, but with two promotional texts, whereas
            // tvWechatFriend passes the invite title and an empty string.
            R.id.tvCopy -> owner.activity.shareHelper.shareToWechat(
                    "逛淘宝，先上星河，内部优惠券都在这哦!",
                    "我在淘宝领了两折的优惠券，发给你一起共享",
                    entity.inviteUrl,
                    owner.activity.getListener()
            )
            R.id.tvQQFriend -> owner.activity.shareHelper.shareToQQ(
                    "星河邀请",
                    entity.inviteUrl,
                    "星河邀请",
                    "",
                    owner.activity.getListener()
            )
            // QZone takes one more argument than QQ, and inviteUrl is passed twice.
            R.id.tvQQSpace -> owner.activity.shareHelper.shareToQZone(
                    "星河邀请",
                    entity.inviteUrl,
                    "星河邀请",
                    "星河邀请",
                    entity.inviteUrl,
                    owner.activity.getListener()
            )
            R.id.tvWechatFriend -> owner.activity.shareHelper.shareToWechat(
                    "星河邀请",
                    "",
                    entity.inviteUrl,
                    owner.activity.getListener()
            )
            // Moments uses the same arguments as tvWechatFriend; only the target call differs.
            R.id.tvWechatFriendGroup -> owner.activity.shareHelper.shareToWechatMoments(
                    "星河邀请",
                    "",
                    entity.inviteUrl,
                    owner.activity.getListener()
            )
            else -> {
            }
        }
    }
}

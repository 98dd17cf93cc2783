/*
 * Routes taps on the personal page's views to navigation, clipboard, permission or analytics
 * actions, but only once checkLoggedIn() passes. Each branch compares the tapped view's id with an
 * id from the fragment's dataBinding. Several branches read the current userInfo or commonConfig
 * from the fragment's model and silently skip while that value is null. Most navigation branches
 * first record an analytics event through MobclickAgent. The avatar branch requests storage
 * permissions and hands the outcome to PermissionResultConsumer, which receives this listener.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import com.cyvilor.taoke.data.entity.CommonConfig
import com.cyvilor.taoke.module.personal.team.MyTeamActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.checkLoggedIn
import com.cyvilor.taoke.utilities.copyToClipboard
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.c_2
import io.github.evnevan.android.utilities.g_2

/**
 * PersonalFragment creates one instance and shares it across all its login-gated views. The only
 * state it keeps is the fragment reference.
 */
class MenuClickListener(internal val fragment: PersonalFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // When checkLoggedIn() returns false, no branch runs, so the tap has no effect here.
        if (checkLoggedIn()) {
            val personalFragment = fragment
            // Ids are tested top to bottom, and the first match wins. An id that matches no branch
            // falls through without any action.
            if (view.id == personalFragment.dataBinding.tvWithdrawalsRecord.id) {
                MobclickAgent.onEvent(c_2.a(), "event7")
                ActivityNavigator.openWithdrawRecord(0)
            } else if (view.id == personalFragment.dataBinding.tvMyTeam.id) {
                ActivityNavigator.startActivity2(MyTeamActivity::class.java)
            } else if (view.id == personalFragment.dataBinding.tvFootprint.id) {
                MobclickAgent.onEvent(c_2.a(), "event9")
                ActivityNavigator.openFootprint()
            } else if (view.id == personalFragment.dataBinding.tvInvitationFriend.id) {
                MobclickAgent.onEvent(c_2.a(), "event8")
                ActivityNavigator.openSharePoster()
            } else if (view.id == personalFragment.dataBinding.ivQuestion.id) {
                // The question page needs commonConfig, which is null until the model has loaded
                // it. Until then the tap is ignored.
                val commonConfig: CommonConfig? = personalFragment.model.commonConfig.value
                if (commonConfig != null) {
                    ActivityNavigator.openWebview("常见问题", commonConfig.commissionAnswer)
                }
            } else if (view.id == personalFragment.dataBinding.tvCustomerService.id) {
                MobclickAgent.onEvent(c_2.a(), "event10")
                ActivityNavigator.openService()
            } else if (view.id == personalFragment.dataBinding.tvMyOrder.id) {
                MobclickAgent.onEvent(c_2.a(), "event4")
                ActivityNavigator.openPersonalOrders()
            } else if (view.id == personalFragment.dataBinding.tvTeamOrder.id) {
                MobclickAgent.onEvent(c_2.a(), "event5")
                ActivityNavigator.openTeamOrders()
            } else if (view.id != personalFragment.dataBinding.tvProbably.id) {
                if (view.id != personalFragment.dataBinding.tvProbablyExp.id) {
                    if (view.id == personalFragment.dataBinding.ivSetting.id) {
                        ActivityNavigator.openSettings()
                    } else if (view.id == personalFragment.dataBinding.tvCopyCode.id) {
                        // The invite code is copied only after userInfo has been loaded into the
                        // model's observable field.
                        val userInfo = personalFragment.model.userInfo.get()
                        if (userInfo != null) {
                            copyToClipboard(userInfo.inviteCode)
                        }
                    } else if (view.id == personalFragment.dataBinding.ivJoinPool.id) {
                        val commonConfig: CommonConfig? = personalFragment.model.commonConfig.value
                        if (commonConfig != null) {
                            ActivityNavigator.openWebview("奖金瓜分", commonConfig.bonusUrl)
                        }
                    } else if (view.id == personalFragment.dataBinding.tvUIntegral.id) {
                        // The integral and coupon entries share one action. It launches the
                        // configured app when installed and otherwise opens its download link.
                        personalFragment.openAppOrDownload()
                    } else if (view.id == personalFragment.dataBinding.tvUCoupon.id) {
                        personalFragment.openAppOrDownload()
                    } else if (view.id == personalFragment.dataBinding.tvLeader.id) {
                        val userInfo = personalFragment.model.userInfo.get()
                        if (userInfo != null) {
                            MobclickAgent.onEvent(c_2.a(), "event12")
                            // The analytics event is sent before the state is examined. State 0
                            // opens the application page, 1 and 4 only show a message, 2 opens the
                            // captain info page, and 3 shows a message and then reopens the
                            // application page. Any other value, such as 5, does nothing beyond
                            // the analytics event.
                            when (userInfo.isProgram.toInt()) {
                                0 -> ActivityNavigator.openApplyCaptain()
                                1 -> g_2.b("您的团长资格正在申请,请耐心等待")
                                2 -> ActivityNavigator.openCaptainInfo()
                                3 -> {
                                    g_2.b("您的团长申请被拒绝")
                                    ActivityNavigator.openApplyCaptain()
                                }
                                4 -> g_2.b("您的团长资格被冻结")
                            }
                        }
                    } else if (view.id == personalFragment.dataBinding.tvUseReward.id) {
                        val userInfo = personalFragment.model.userInfo.get()
                        if (userInfo != null) {
                            // The coupon price is compared after converting it to a double. For
                            // example, 0 converts to 0.0 and shows the used-up message, while 3.5
                            // opens the red packet page.
                            if (userInfo.couponPrice.toDouble() == 0.0) {
                                g_2.b("红包已用完")
                            } else {
                                ActivityNavigator.openTaobaoRedPacket()
                            }
                        }
                    } else if (view.id == personalFragment.dataBinding.imgHead.id) {
                        // Storage read and write permissions are requested before anything else.
                        // PermissionResultConsumer receives the result and holds this listener.
                        RxPermissions(personalFragment.requireActivity())
                            .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .subscribe(PermissionResultConsumer(this))
                    } else if (view.id == personalFragment.dataBinding.tvUpgrade.id) {
                        // Unlike most branches here, the upgrade entry sends no analytics event
                        // before navigating.
                        ActivityNavigator.returnToVipFragment()
                    }
                } else {
                    val commonConfig: CommonConfig? = personalFragment.model.commonConfig.value
                    if (commonConfig != null) {
                        ActivityNavigator.openWebview("收益记录", commonConfig.earningsStatisticalUrl)
                    }
                }
            } else {
                val commonConfig: CommonConfig? = personalFragment.model.commonConfig.value
                if (commonConfig != null) {
                    ActivityNavigator.openWebview("收益记录", commonConfig.earningsStatisticalUrl)
                }
            }
        }
    }
}

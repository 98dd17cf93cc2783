/*
 * Message centre screen with an income entry and a bulletin entry, each opening its own screen. On
 * start it asks MessageModel for the unread counts and hooks observers onto the model's two
 * summary texts. It also shows NotificationPermissionDialog when notifications appear to be off
 * for the app. That check first reads the app's notification importance on API 26+, then queries
 * the post-notification app-op.
 */
package com.cyvilor.taoke.module.message

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.common.ui.NotificationPermissionDialog
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.widget.UILineTitleBar
import com.cyvilor.taoke.widget.UIMessageView
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2

@StatusColor(value = R.color.ui_colorWhite, isDarkMode = true, isTrans = true, isFitSystem = false)
class MessageCenterActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    private val titleBar by b_2<UILineTitleBar>(R.id.titleBar)
    val messageIncome by b_2<UIMessageView>(R.id.messageIncome)
    val messageBulletin by b_2<UIMessageView>(R.id.messageBulletin)

    /**
     * Created lazily with this activity as lifecycle owner, so its requests follow this screen's
     * lifecycle.
     */
    val model by lazy {
        MessageModel(
                this)
    }

    override fun getResId(): Int {
        return R.layout.activity_message_center
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        model.refresh()
        subscribeOnUI()

        val isNotificationOn = isNotificationOpen()

        if (!isNotificationOn) {
            NotificationPermissionDialog().show(supportFragmentManager, NotificationPermissionDialog::class.java.simpleName)
        }
    }

    private fun initView() {
        titleBar.adjustTitleBarPadding()
        setStateTextColor(true)

        messageIncome.setOnClickListener { ActivityNavigator.startActivity2(CommissionMessageActivity::class.java) }
        messageBulletin.setOnClickListener { ActivityNavigator.openSystemMessage() }
    }

    private fun isNotificationOpen(): Boolean {

        // An importance of NONE means the app's notifications are blocked outright, so false is
        // returned without the app-op check.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val importance = notificationManager.importance
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }

        val mAppOps = applicationContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = applicationContext.applicationInfo
        val pkg = applicationContext.packageName
        val uid = appInfo.uid

        // Queries the hidden OP_POST_NOTIFICATION op through reflection
        try {
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE,
                    Integer.TYPE, String::class.java)
            val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
            // The field is static, so the argument to get is ignored.
            val value = opPostNotificationValue.get(Integer.TYPE) as Int
            // Only MODE_ALLOWED counts as enabled. Ignored, errored or default modes all give
            // false.
            return (checkOpNoThrowMethod.invoke(mAppOps, value, Integer.valueOf(uid), pkg) as Int == AppOpsManager.MODE_ALLOWED)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any reflection failure, such as a missing field or method, also falls through to false,
        // so the permission dialog is shown.
        return false
    }

    private fun subscribeOnUI() {
        // These are the same fields that MessageStatusCallback sets from UnreadMessage, so a
        // refresh result reaches the income and bulletin entries.
        model.incomeEmptyText.addOnPropertyChangedCallback(IncomeMessageObserver(this))
        model.systemEmptyText.addOnPropertyChangedCallback(BulletinMessageObserver(this))
    }

    /**
     * Message-type codes. Codes 2 to 5 are the ones CommissionMessageActivity hands to its
     * fragments, one per tab.
     */
    companion object {
        //系统消息
        const val MESSAGE_TYPE_SYSTEM = 1
        //普通佣金
        const val MESSAGE_TYPE_COMMON_COMMISSION = 2
        //U选佣金
        const val MESSAGE_TYPE_U_COMMISSION = 3
        //售后扣除
        const val MESSAGE_TYPE_SALE_OUT = 4
        //活动奖励
        const val MESSAGE_TYPE_ACTIVE_AWARD = 5
    }
}

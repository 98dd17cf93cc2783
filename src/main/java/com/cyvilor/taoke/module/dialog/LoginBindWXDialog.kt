/*
 * Shows a centered dialog whose bind button starts a fresh WeChat authorization through ShareSDK
 * and whose close icon dismisses it. Results go to a listener that the caller must supply through
 * setPlatformActionListener before the user taps the button, because the listener is only handed
 * to the platform at tap time.
 */
package com.cyvilor.taoke.module.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat
import com.cyvilor.taoke.R
import io.github.evnevan.android.core.c_2
import io.github.evnevan.android.ext.a_2

class LoginBindWXDialog : c_2<ViewDataBinding>() {

    lateinit var ivClose: AppCompatImageView
    lateinit var btnNewBind: Button
    private var platformActionListener: PlatformActionListener? = null

    override fun n(): Int = Gravity.CENTER

    override fun q(): Array<Int?> = arrayOf(resources.displayMetrics.widthPixels - a_2.a(110), WRAP_CONTENT)

    /**
     * Only stores the listener. It is read when the button is tapped, so a later call affects the
     * next tap, and a null here passes null to the platform.
     */
    fun setPlatformActionListener(platformActionListener: PlatformActionListener?) {
        this.platformActionListener = platformActionListener
    }

    override fun initVariables(container: View) {
        ivClose =
            container.findViewById(R.id.ivClose)
        btnNewBind =
            container.findViewById(R.id.btnNewBind)
        // Each tap builds a new Wechat platform object, so no state carries over from a previous
        // tap.
        btnNewBind.setOnClickListener {
            authorizeWechat(Wechat())
        }

        ivClose.setOnClickListener {
            dismiss()
        }
    }

    // Drops any cached authorization, then requests the user info from the platform
    private fun authorizeWechat(platform: Platform) {
        // The listener must be attached before showUser, otherwise the authorization result has
        // nowhere to be delivered.
        platform.setPlatformActionListener(platformActionListener)
        platform.removeAccount(true)
        platform.SSOSetting(false)
        platform.showUser(null)
    }

    override fun l(): Int = R.layout.dialog_login_bind_wx

    companion object {
        fun newInstance() =
            LoginBindWXDialog()
    }
}

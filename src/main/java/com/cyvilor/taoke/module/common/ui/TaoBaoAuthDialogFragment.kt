/*
 * Asks the user to authorize the app with Taobao through the Alibc login SDK and then opens the
 * authorization web page. newInstance stores an integer state in the arguments. initVariables
 * wires the close button, loads the launcher icon into ivLauncher, and makes the auth button call
 * showAlibcLogin. When login succeeds, the callback builds an authorization URL from the current
 * app user's id and that stored state, opens it in a webview titled 淘宝授权, and dismisses the
 * dialog. When login fails, it only reports and logs the message, and the dialog stays open.
 */
package com.cyvilor.taoke.module.common.ui

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.cyvilor.taoke.R
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.orhanobut.logger.Logger
import io.github.evnevan.android.core.c_2
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class TaoBaoAuthDialogFragment : c_2<ViewDataBinding>() {

    override fun l(): Int = R.layout.fragment_dialog_tao_bao_auth

    override fun q(): Array<Int> {
        // The width is the screen width in pixels less a_2.a(114), and the height wraps the
        // content.
        return arrayOf(
            (resources.displayMetrics.widthPixels - a_2.a(114)),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initVariables(container: View) {
        container.findViewById<View>(R.id.ivClose).setOnClickListener {
            // dismissAllowingStateLoss lets the close button work even after the host has saved
            // its state, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        val ivLauncher = container.findViewById<MiddlewareView>(R.id.ivLauncher)
        l.b.a().a(
            ivLauncher,
            Uri.parse("res://${requireContext().packageName}/${R.mipmap.ic_launcher}")
        ) {
            it.a(true)
        }

        container.findViewById<View>(R.id.tvAuthButton).setOnClickListener {
            showAlibcLogin()
        }
    }


    override fun n(): Int {
        return Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun showAlibcLogin() {
        val alibcLogin = AlibcLogin.getInstance()
        // This requires the fragment to be built through newInstance, or arguments!! throws. The
        // value is read before the callback so the callback can capture it.
        val state = arguments!!.getInt("state")
        alibcLogin.showLogin(object : AlibcLoginCallback {
            override fun onFailure(code: Int, message: String) {
                // The user only sees the message text; the failure code goes to the log alone.
                g_2.b("淘宝授权失败 : $message")
                Logger.d("ali:Code:" + code + ",message:" + message)
            }

            override fun onSuccess(code: Int, userId: String, nick: String) {
                // The id comes from the app's own current user. The Taobao userId and nick passed
                // to this callback are not used.
                val uid = UserRepository.getInstance().getCurrentUser().getUserId()
                // Five format arguments fill ui_auth_url's placeholders in this order: app key,
                // authorization endpoint, uid, state. For example, state 2 adds "2" to the URL.
                val url = getString(
                    R.string.ui_auth_url,
                    "YOUR_ALIBC_APP_KEY",
                    "https://auth.example/user/authorization",
                    uid.toString(),
                    state.toString()
                )
                //构建授权页面
                ActivityNavigator.openWebview(
                    "淘宝授权",
                    url
                )
                // Closes the dialog after the webview has been asked to open.
                dismiss()
            }
        })
    }

    companion object Factory {
        /**
         * Creating the dialog here is what puts "state" into the arguments that showAlibcLogin
         * reads later.
         */
        fun newInstance(state: Int): TaoBaoAuthDialogFragment {
            return TaoBaoAuthDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("state", state)
                }
            }
        }
    }
}

package com.cyvilor.taoke.utilities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's own network address, the user agent the video player sends, and the one-key login
 * page's way out to phone login.
 */
object CommonUtils {

    /** The first IPv4 address of this device that is not a loopback; null when there is none. */
    fun getLocalIpAddress(): String? {
        for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
            for (address in networkInterface.inetAddresses) {
                if (!address.isLoopbackAddress && address is Inet4Address) {
                    return address.hostAddress
                }
            }
        }
        return null
    }

    /** "appName/versionName (Linux;Android release)". */
    fun buildUserAgent(context: Context, appName: String): String {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return "$appName/$versionName (Linux;Android ${Build.VERSION.RELEASE})"
    }

    /**
     * The link the one-key login page shows under its button: opens phone login (PhoneLoginActivity,
     * named by class so this file needs none of the login screens).
     */
    fun createOtherLoginButton(context: Context): View {
        val button = TextView(context)
        button.text = "其他手机号登录"
        button.setOnClickListener {
            context.startActivity(Intent().setClassName(context, "com.cyvilor.taoke.module.login.PhoneLoginActivity").putExtra("type", 0))
        }
        return button
    }
}

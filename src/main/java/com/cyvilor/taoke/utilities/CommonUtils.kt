package com.cyvilor.taoke.utilities

import android.content.Context
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's own network address and the user agent the video player sends.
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
}

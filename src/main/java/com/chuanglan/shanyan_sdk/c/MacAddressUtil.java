/*
 * Returns the device's Wi-Fi MAC address, choosing how to read it from the platform API level.
 * Below 23 it asks WifiManager. At exactly 23 it reads the wlan0 sysfs file. From 24 on it scans
 * NetworkInterface entries for wlan0. Failures mostly fall back to the fixed string
 * "02:00:00:00:00:00".
 */
package com.chuanglan.shanyan_sdk.c;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MacAddressUtil {

	/**
	 * 通过读取系统文件读取mac地址
	 */
	private static String readMacFromFile() {
		// If the file exists but is empty, readLine returns null and so does this method; only an
		// IOException yields the fixed fallback string.
		String line = "";
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(
					new File("/sys/class/net/wlan0/address")));
			line = reader.readLine();
		} catch (IOException e) {
			e.printStackTrace();
			line = "02:00:00:00:00:00";
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		return line;
	}

	/**
	 * 获取设备的Mac地址
	 */
	public static String getMacAddress(Context mContext) {
		// Preset to the fallback so that any exception swallowed below still returns a non-null
		// string.
		String macAddress = "02:00:00:00:00:00";
		try {
			// The ranges are disjoint and cover every level, so exactly one branch runs: 22 uses
			// WifiManager, 23 reads the file, and 24 and up scan interfaces.
			if (Build.VERSION.SDK_INT < 23) {
				macAddress = getMacFromWifi(mContext);
			} else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 24) {
				macAddress = readMacFromFile();
			} else if (Build.VERSION.SDK_INT >= 24) {// Android 7.0后获取Mac地址的方式
				macAddress = getMacFromNetworkInterfaces();
			}
		} catch (Exception e) {
		}
		return macAddress;
	}

	/**
	 * 通过接口拿,配合7.0
	 */
	private static String getMacFromNetworkInterfaces() {
		try {
			List<NetworkInterface> all = Collections
					.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				// Only the interface named wlan0 (any case) is used; if none matches, the loop
				// ends and the fallback string is returned.
				if (!nif.getName().equalsIgnoreCase("wlan0"))
					continue;
				byte[] macBytes = nif.getHardwareAddress();
				// An interface without a hardware address returns an empty string, not the
				// fallback.
				if (macBytes == null) {
					return "";
				}

				StringBuilder res1 = new StringBuilder();
				for (byte b : macBytes) {
					// %02X on a Byte prints it unsigned as two upper-case hex digits plus a colon,
					// e.g. byte -85 becomes "AB:".
					res1.append(String.format("%02X:", b));
				}

				// Drops the trailing colon, e.g. "AB:CD:" becomes "AB:CD".
				if (res1.length() > 0) {
					res1.deleteCharAt(res1.length() - 1);
				}
				return res1.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "02:00:00:00:00:00";
	}


	/**
	 * 通过Wifi拿地址。
	 */
	@SuppressLint("MissingPermission")
	private static String getMacFromWifi(Context mContext) {
		if (mContext == null) {
			return "02:00:00:00:00:00";
		}
		String macAddress = null;
		WifiManager wifiMgr = (WifiManager) mContext.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		if (wifiMgr == null) {
			return "02:00:00:00:00:00";
		}
		WifiInfo wifiInfo = null;
		try {
			wifiInfo = wifiMgr.getConnectionInfo();
		} catch (Exception e) {
		}
		// This path returns null rather than the fallback, so getMacAddress can yield null on API
		// levels below 23.
		if (wifiInfo == null) {
			return null;
		}
		macAddress = wifiInfo.getMacAddress();
		if (StringUtil.isNotEmpty(macAddress)) {
			macAddress = macAddress.toUpperCase(Locale.ENGLISH);
		}
		return macAddress;
	}

}

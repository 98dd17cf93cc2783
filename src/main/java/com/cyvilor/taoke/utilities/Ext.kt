/*
 * Top-level helpers that the app's screens call directly, grouped around login and shop-type
 * checks, text masking and price formatting, clipboard access, and launching other apps or system
 * screens. Most of them read the signed-in user from UserRepository or flags from SpUtils, and
 * they reach system services through the shared Fast4Android.CONTEXT rather than a caller's
 * context. isFirstLaunch, checkNewVersionGuide and getAppVersionName share preference keys, so the
 * order in which the first two are called changes what they return. The PageStateLayout extensions
 * fill in state views that bindPageLayoutRefreshAction later wires to a reload action.
 */
package com.cyvilor.taoke.utilities

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.CommonShareEntity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.widget.PageStateObservable
import com.cyvilor.taoke.widget.UILineTitleBar
import com.cyvilor.taoke.widget.UITitleBar
import com.ellenia.cyvilor.module.common.IosStyleDialogFragment
import com.orhanobut.logger.Logger
import io.github.evnevan.android.Fast4Android
import io.github.evnevan.android.observer.b_2
import io.github.evnevan.android.ext.b
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2
import java.text.DecimalFormat
import java.text.SimpleDateFormat

fun isFirstLaunch(): Boolean {
    // The flag defaults to true and is cleared at once, so only the first call after a fresh
    // install returns true.
    val isFirst = SpUtils.getInstance().getBoolean("isFirst", true)
    SpUtils.getInstance().putBoolean("isFirst", false)
    if (isFirst) {
        // Stores false under the current version name so that checkNewVersionGuide treats the
        // legacy-version guide as already seen after a fresh install.
        SpUtils.getInstance().putBoolean(getAppVersionName(), false)
    }
    return isFirst
}

fun checkLoggedIn(): Boolean {
    // Has a side effect: a signed-out user is sent to the login selector, and false is still
    // returned to the caller.
    val isLoggedIn = isLoggedIn()
    if (!isLoggedIn) {
        ActivityNavigator.openLoginSelector()
    }
    return isLoggedIn
}


fun isLoggedInMember(): Boolean {
    // 判断是否登录
    return checkLoggedIn() && getShopType() != 0
}

/**
 * relationId 为空或为 "0" 时返回 true
 */
fun isAmountEmpty(): Boolean {
    val user = UserRepository.getInstance().getCurrentUser()
    return user.getRelationId().isEmpty() || user.getRelationId() == "0"
}

fun isCouponEmpty(): Boolean {
    val user = UserRepository.getInstance().getCurrentUser()
    return user.getSpecialId().isEmpty() || user.getSpecialId() == "0"
}

/**
 * 获取掌柜类型，未登录时为 1
 */
fun getShopType(): Int {
    // A signed-out user counts as type 1, so getShopTypeName shows the 1/2 label and isAgentShop
    // returns false.
    return if (isLoggedIn()) {
        UserRepository.getInstance().getCurrentUser().getUserType().toInt()
    } else 1
}

fun getShopTypeName(): String {
    // Types outside 0, 1 and 2, such as the agent types 3 and 4, give an empty name.
    return when (getShopType()) {
        0 -> "正式掌柜"
        1, 2 -> "大掌柜"
        else -> ""
    }
}

/**
 * Versions listed here get the update guide once on upgrade; any other version skips it unless
 * this is a fresh install.
 */
private val legacyVersions = listOf("3.0.0")

/**
 * 欢迎界面版本更新引导显示
 *
 * @return ture: 显示更新引导, false：不显示
 */
fun checkNewVersionGuide(): Boolean {
    var hasVersionNewGuide: Boolean // 版本更新引导
    // isFirstLaunch consumes its flag, so calling it anywhere before this makes a fresh install
    // look like a later launch here.
    hasVersionNewGuide = if (isFirstLaunch() ) { // 首次安装显示
        true
    } else { // 用存储的值做判断
        if (legacyVersions.contains(getAppVersionName())) { // 是否需要更新引导
            // 未查看过需更新的版本引导，第一次显示
            val temp = SpUtils.getInstance().getBoolean(getAppVersionName(), true)
            // 将值改成false，第二次不显示
            SpUtils.getInstance().putBoolean(getAppVersionName(), false)
            temp
        } else { // 不需要更新引导
            false
        }
    }
    return hasVersionNewGuide
}


fun maskCardHolderName(): String {
    // With no bound bank card the name is an empty string; otherwise the first card's holder name
    // is used.
    val bankInfo = UserRepository.getInstance().getCurrentUser().getBankInfo()
    if (bankInfo.isNullOrEmpty()) {
        return ""
    }
    val holderName = bankInfo[0]!!.getHolderName()
   return when {
       // A one-character name is returned unmasked; two characters keep the first one; longer
       // names keep the first and last characters.
       holderName.length == 1 -> holderName
       holderName.length == 2 -> holderName.replace(holderName.substring(1), "*")
       holderName.length > 2 -> holderName.replace(holderName.substring(1, holderName.length - 1), "*")
       else -> ""
   }
}

/**
 * 是否代理商
 */
fun isAgentShop(): Boolean {
    return getShopType() == 3 || getShopType() == 4
}

fun getShopIcon(type: Int): Drawable? {
    // Types 1 to 5 pick their own icon, and every other value, including 0, falls back to the last
    // drawable.
    return when (type) {
        1 -> ContextCompat.getDrawable(Fast4Android.CONTEXT, R.mipmap.ic_detail_tianmao)
        2 -> ContextCompat.getDrawable(Fast4Android.CONTEXT, R.mipmap.ic_detail_bee)
        3 -> ContextCompat.getDrawable(Fast4Android.CONTEXT, R.mipmap.ic_detail_pinduoduo)
        4 -> ContextCompat.getDrawable(Fast4Android.CONTEXT, R.mipmap.ic_detail_jingdong)
        5 -> ContextCompat.getDrawable(Fast4Android.CONTEXT, R.mipmap.ic_detail_ziying)
        else -> ContextCompat.getDrawable(Fast4Android.CONTEXT, R.mipmap.ic_detail_taobao)
    }
}

fun addHttpsPrefix(originUrl: String): String {
    return if (originUrl.startsWith("https:") || originUrl.startsWith("http:")) {
        originUrl
    } else {
        "https:$originUrl"
    }
}

private val priceFormat = DecimalFormat("0.00")

fun maskString(startIndex: Int, endIndex: Int, str: String): String {
    // Keeps the first startIndex chars and stars the chars from startIndex up to endIndex.
    // Anything after endIndex is dropped. For example, (3, 7, "abcdefghij") gives "abc****".
    return if (startIndex >= 0) {
        // A negative startIndex takes the else branch and gives a fixed run of eleven stars,
        // whatever str holds.
        val s1 = str.substring(0, startIndex)
        val s3 = str.substring(startIndex, endIndex)
        val s2 = StringBuffer()
        repeat(s3.length) {
            s2.append("*")
        }
        s1 + s2
    } else {
        "***********"
    }
}

fun copyToClipboard(text: String, showToast: Boolean = true) {
    val cm: ClipboardManager = Fast4Android.CONTEXT.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is the package name; only the text is placed on the clipboard.
    val mClipData = ClipData.newPlainText("com.cyvilor.taoke", text)
    cm.setPrimaryClip(mClipData)
    if (showToast) g_2.b("成功复制到剪贴板")
}

/**
 * 清空剪贴板
 */
fun clearClipboard() = try {
    Logger.d( "clipboardContent: clear clipboardContent")
    val cm: ClipboardManager = Fast4Android.CONTEXT.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // API 28 added clearPrimaryClip; older versions overwrite the clipboard with an empty
    // plain-text clip instead. Any exception is logged and swallowed.
    if (Build.VERSION.SDK_INT >= 28) {
        cm.clearPrimaryClip()
    } else {
        val mClipData = ClipData.newPlainText(null, "")
        cm.setPrimaryClip(mClipData)
    }
} catch (e: Exception) {
    Logger.d( "clear fail")
}

fun launchPackage(packageName: String) {
    val packageManager: PackageManager = Fast4Android.CONTEXT.packageManager
    // The result is null when no launchable activity exists for the package, and then nothing
    // starts.
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    // NEW_TASK is needed because the activity is started from the application context, not from an
    // activity.
    launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    if (launchIntent != null) {
        Fast4Android.CONTEXT.startActivity(launchIntent)
    }
}

fun isPackageInstalled(packageName: String): Boolean {
    val info: MutableList<PackageInfo>? = Fast4Android.CONTEXT.packageManager.getInstalledPackages(0)
    var appInstall = false
    if (!info.isNullOrEmpty()) {
        // The scan does not stop at a match, but any match makes the result true.
        for (i in info.indices) {
            val pn: String = info[i].packageName
            if (packageName == pn) {
                appInstall = true
            }
        }
    }
    return appInstall
}

/**
 * @param str           总共需要显示的字符串,无格式
 * @param topSize       货币符号 ¥ 的大小
 * @param botSize       整数部分的大小
 * @param currencySize  如果有  .* , 则小数部分的大小
 * @param topColor      字体的颜色
 */
fun buildPriceSpan(
    str: String,
    topSize: Int,
    botSize: Int,
    currencySize:Int,
    topColor: Int
): SpanUtils {
    // Only the first dot splits the text, and the dot stays with the decimal part. For example,
    // "12.50" gives "¥" at topSize, "12" at botSize and ".50" at currencySize, all in topColor and
    // bold.
    return if (str.contains(".")) {
        val dotIndex = str.indexOf(".")
        val botStr = str.subSequence(dotIndex, str.length)
        val topStr = str.subSequence(0, dotIndex)

        return SpanUtils(Fast4Android.CONTEXT)
            .append("¥")
            .setForegroundColor(topColor)
            .setFontSize(topSize.b().toInt())
            .setBold()
            .append(topStr)
            .setForegroundColor(topColor)
            .setFontSize(botSize.b().toInt())
            .setBold()
            .append(botStr.toString())
            .setForegroundColor(topColor)
            .setFontSize(currencySize.b().toInt())
            .setBold()
    } else {
        // Without a dot the whole string uses botSize after the currency sign.
        SpanUtils(Fast4Android.CONTEXT)
            .append("¥")
            .setForegroundColor(topColor)
            .setFontSize(topSize.b().toInt())
            .setBold()
            .append(str)
            .setForegroundColor(topColor)
            .setFontSize(botSize.b().toInt())
            .setBold()
    }
}

@SuppressLint("SimpleDateFormat")
fun formatTimestamp(time: String, pattern: String = "yyyy.MM.dd"): String {
    return try {
        // The input is in seconds and is scaled to milliseconds. Non-numeric text throws
        // NumberFormatException, which is an IllegalArgumentException, so it yields "". A bad
        // pattern also yields "".
        SimpleDateFormat(pattern).format(time.toLong() * 1000)
    } catch (e: IllegalArgumentException) {
        ""
    }
}

/**
 * 关闭输入法
 */
fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view, a newly created, unattached View supplies the token, so no null check
    // is needed.
    imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
}

/**
 * The JvmName is required because this extension and hideKeyboard(Activity) would otherwise
 * compile to the same JVM signature.
 */
@JvmName("hideKeyboardOf")
fun Activity.hideKeyboard() = hideKeyboard(this)

fun UITitleBar.adjustTitleBarPadding() {
    // Both top padding and height grow by the status bar height, so this must run once per bar,
    // and the layout params need a fixed pixel height for the sum to make sense.
    val statusBarHeight = StatusBarUtils.getStatusBarHeight(resources)
    setPadding(
        paddingLeft,
        paddingTop + statusBarHeight,
        paddingRight,
        paddingBottom
    )
    layoutParams.height = layoutParams.height + statusBarHeight
}

fun UILineTitleBar.adjustTitleBarPadding() {
    // Same adjustment as the UITitleBar version, and the same once-only rule applies.
    val statusBarHeight = StatusBarUtils.getStatusBarHeight(resources)
    setPadding(
        paddingLeft,
        paddingTop + statusBarHeight,
        paddingRight,
        paddingBottom
    )
    layoutParams.height = layoutParams.height + statusBarHeight
}

fun maskBankCardID(i: Int, i1: Int, str: String): String {
    // Strings too short to leave a masked middle are returned unchanged.
    if (i + i1 >= str.length) {
        return str
    }
    // Each digit with at least i digits before it and i1 digits after it is starred. For example,
    // (4, 4, "6222021234567890") gives "6222********7890". Non-digit characters break the runs.
    val s1 = "(?<=\\d{$i})\\d(?=\\d{$i1})"
    return str.replace(Regex(s1), "*")
}

fun buildGiftText(giftUIntegral: String, giftUCoupon: String): String {
    // Only the exact text "0" means no gift. An empty string still produces a label.
    val buildGiftUIntegral = when (giftUIntegral) {
        "0" -> ""
        else -> "额外赠送${giftUIntegral}U品积分"
    }
    val buildGiftUCoupon = when (giftUCoupon) {
        "0" -> ""
        else -> "${giftUCoupon}元U品优惠券"
    }
    // When both parts exist they are joined with "+" and a trailing space; for example ("100",
    // "5") gives the integral text, then "+", the coupon text and a space.
    return if (buildGiftUIntegral.isNotEmpty() && buildGiftUCoupon.isNotEmpty()) {
        "$buildGiftUIntegral+$buildGiftUCoupon "
    } else {
        "$buildGiftUIntegral$buildGiftUCoupon"
    }
}

fun isJdUrl(content: String): Boolean {
    // This is a plain case-sensitive prefix test, so http links or other hosts do not match.
    return content.startsWith("https://item.m.jd.com")
}

fun isPinduoduoUrl(content: String): Boolean {
    return content.startsWith("https://mobile.yangkeduo.com")
}

fun isTaoCodeText(content: String): Boolean {
    // The pattern matches a currency symbol, 8 to 12 word characters and another currency symbol
    // anywhere in the text; for example, "¥abcd1234¥" matches. The regex is compiled on each call.
    return Regex("([\\p{Sc}])\\w{8,12}([\\p{Sc}])").containsMatchIn(content)
}

fun PageStateLayout.setLoadErrorLayout(context: Context, @LayoutRes layoutId: Int) {
    // Inflating with attachToRoot false applies this layout's params, and the view starts GONE
    // until the page state shows it. Calling this twice adds a second view, and the field points
    // to the newer one.
    val view =
        LayoutInflater.from(context).inflate(layoutId, this, false)
    view.visibility = View.GONE
    addView(view)
    // bindPageLayoutRefreshAction reads this field, so the setter must run before binding.
    mLoadError = view
}

fun PageStateLayout.setLoadingLayout(context: Context, @LayoutRes layoutId: Int) {
    val view =
        LayoutInflater.from(context).inflate(layoutId, this, false)
    view.visibility = View.GONE
    addView(view)
    mLoadingView = view
}

fun PageStateLayout.setNoDataLayout(context: Context, @LayoutRes layoutId: Int) {
    val view =
        LayoutInflater.from(context).inflate(layoutId, this, false)
    view.visibility = View.GONE
    addView(view)
    mNoDataView = view
}


fun PageStateLayout.setNoNetworkLayout(context: Context, @LayoutRes layoutId: Int) {
    val view =
        LayoutInflater.from(context).inflate(layoutId, this, false)
    view.visibility = View.GONE
    addView(view)
    mNoNetwork = view
}

fun PageStateLayout.bindPageLayoutRefreshAction(
    pageStateObservable: PageStateObservable,
    click: (() -> Unit)?
) {
    // The state switches to LOADING before the caller's reload runs, so the retry view is replaced
    // straight away. State views left unset get no listener, and the loading view is never
    // clickable.
    val listener = View.OnClickListener {
        pageStateObservable.setPageState(e_2.LOADING)
        click?.invoke()
    }
    mNoNetwork?.setOnClickListener(listener)
    mLoadError?.setOnClickListener(listener)
    mNoDataView?.setOnClickListener(listener)
}

fun PageStateLayout.bindPageLayoutRefreshAction(
    pageStateObservable: b_2,
    click: (() -> Unit)? = null
) {
    // Same wiring for the b_2 observable, whose a method receives the LOADING state.
    val listener = View.OnClickListener {
        pageStateObservable.a(e_2.LOADING)
        click?.invoke()
    }
    mNoNetwork?.setOnClickListener(listener)
    mLoadError?.setOnClickListener(listener)
    mNoDataView?.setOnClickListener(listener)
}

fun setIconText(textView: TextView, type: Int, text: String) {
    val drawable = getShopIcon(type)
    // The four characters of "icon" are placeholder text that the image span covers, which is why
    // the span runs from 0 to 4.
    val spannableString = SpannableString("icon$text")
    val imageSpan = VerticalImageSpan(drawable, -100, 1.85f)
    spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // Bounds are set before the text is assigned, so the span has a size when it is first drawn. A
    // null icon skips this step.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    textView.text = spannableString
}

fun setDrawableText(textView: TextView, drawable: Drawable, text: String) {
    val spannableString = SpannableString("icon$text")
    // Same placeholder scheme as setIconText, but with a caller-supplied drawable that cannot be
    // null.
    val imageSpan = VerticalImageSpan(drawable, -100, 2.5f)
    spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    textView.text = spannableString
}

fun isWifiConnected(): Boolean {
    val cm = Fast4Android.CONTEXT.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    // A null network info for the Wi-Fi type counts as not connected.
    return wifi?.isConnected ?: false
}

fun adjustMediaVolume(isMute: Boolean) {
    val audioManager = Fast4Android.CONTEXT.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    when (isMute) {
        true -> {
            // API 23 added the mute/unmute flags for adjustStreamVolume; older versions use
            // setStreamMute. Only the music stream is touched, and no UI is shown because the
            // flags are 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE,
                    0
                )
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
            }
        }
        false -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE,
                    0
                )
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true)
            }
        }
    }
}

fun setupQZoneShare(gesture: Boolean) {
    // Every value is passed as a string. This block and setupQQShare differ only in Id, SortId and
    // the platform name.
    val platformList = HashMap<String, Any>()
    platformList["Id"] = "5"
    platformList["SortId"] = "5"
    platformList["AppId"] = "YOUR_QQ_APP_ID"
    platformList["AppKey"] = "YOUR_QQ_APP_KEY"
    platformList["ShareByAppClient"] = "true"
    if (gesture) {
        platformList["BypassApproval"] = "true"
    } else {
        platformList["BypassApproval"] = "false"
    }
    platformList["Enable"] = "true"
    // The settings are registered at runtime for QZone and take effect for shares made after this
    // call.
    ShareSDK.setPlatformDevInfo(QZone.NAME, platformList)
}

fun setupQQShare(gesture: Boolean) {
    val platformList = HashMap<String, Any>()
    platformList["Id"] = "4"
    platformList["SortId"] = "4"
    platformList["AppId"] = "YOUR_QQ_APP_ID"
    platformList["AppKey"] = "YOUR_QQ_APP_KEY"
    platformList["ShareByAppClient"] = "true"
    if (gesture) {
        platformList["BypassApproval"] = "true"
    } else {
        platformList["BypassApproval"] = "false"
    }
    platformList["Enable"] = "true"
    ShareSDK.setPlatformDevInfo(QQ.NAME, platformList)
}

fun checkWithdrawAuth(activity: FragmentActivity, code: Int) {
    // A signed-out user is sent to login by checkLoggedIn, and nothing else happens.
    if (checkLoggedIn()) {
        val bankInfo = UserRepository.getInstance().getCurrentUser().getBankInfo()
        // With no bank card bound, a dialog offers to bind one instead of opening the withdraw
        // screen.
        if (bankInfo.isNullOrEmpty()) {
            val dialog = IosStyleDialogFragment.newInstance(
                "提示",
                "账号未绑定银行卡\n请先绑定银行卡再进行提现申请",
                "去绑定",
                "知道了",
                DialogRefreshDismissAction,
                DialogDismissAction
            )
            dialog.show(
                activity.supportFragmentManager,
                dialog.tag
            )
        } else {
            ActivityNavigator.openWithdraw(code)
        }
    }
}

/**
 * Fragment variant of the check above. It uses the fragment's manager and the Alt dialog actions,
 * and requireFragmentManager throws if the fragment is not attached.
 */
fun checkWithdrawAuth(fragment: Fragment, code: Int) {
    if (checkLoggedIn()) {
        val bankInfo = UserRepository.getInstance().getCurrentUser().getBankInfo()
        if (bankInfo.isNullOrEmpty()) {
            val dialog = IosStyleDialogFragment.newInstance(
                "提示",
                "账号未绑定银行卡\n请先绑定银行卡再进行提现申请",
                "去绑定",
                "知道了",
                DialogRefreshDismissActionAlt,
                DialogDismissActionAlt
            )
            dialog.show(
                fragment.requireFragmentManager(),
                dialog.tag
            )
        } else {
            ActivityNavigator.openWithdraw(code)
        }
    }
}

fun getShareItems(): ObservableList<CommonShareEntity> {
    val shares = ObservableArrayList<CommonShareEntity>()
    // The third argument runs 0 to 4 in display order. A new list is built on each call, so
    // callers may change it freely.
    shares.add(CommonShareEntity(R.mipmap.ui_ic_btn_wechat, "微信好友", 0))
    shares.add(CommonShareEntity(R.mipmap.ui_ic_btn_pengyouquan, "朋友圈", 1))
    shares.add(CommonShareEntity(R.mipmap.ui_ic_qq_friend, "QQ", 2))
    shares.add(CommonShareEntity(R.mipmap.ui_ic_qq_space, "QQ空间", 3))
    shares.add(CommonShareEntity(R.mipmap.ui_ic_btn_cuntu, "保存图片", 4))
    return shares
}

fun isGpsEnabled(): Boolean{
    val locationManager = Fast4Android.CONTEXT.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked; network location being on does not count.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * 价格为空时显示 0.00
 */
fun formatPrice(price: String): String {
    return when {
        // Non-empty text is returned as-is, without rounding to two decimals.
        price.isEmpty() -> "0.00"
        else -> price
    }
}

fun blendColor(color1: Int, color2: Int, ratio: Float): Int {
    val r1 = Color.red(color1)
    val r2 = Color.red(color2)
    val g1 = Color.green(color1)
    val g2 = Color.green(color2)
    val b1 = Color.blue(color1)
    val b2 = Color.blue(color2)
    val a1 = Color.alpha(color1)
    val a2 = Color.alpha(color2)
    // Each channel is interpolated linearly, so ratio 0 gives color1 and ratio 1 gives color2.
    // Black to white at 0.5 gives 127 per colour channel, because 127.5 is truncated by toInt.
    val dr = r1 + ratio * (r2 - r1)
    val dg = g1 + ratio * (g2 - g1)
    val db = b1 + ratio * (b2 - b1)
    val da = a1 + ratio * (a2 - a1)
    return Color.argb(da.toInt(), dr.toInt(), dg.toInt(), db.toInt())
}

fun isLoggedIn(): Boolean {
    val token: String? = SpUtils.getInstance("user").getString("token")
    val userId: Int = SpUtils.getInstance("user").getInt("userId")
    // Both a non-empty token and a positive userId from the "user" preferences are needed.
    return !TextUtils.isEmpty(token) && userId > 0
}

fun getScreenWidth(): Int {
    // The value comes from the application resources' current display metrics, so it follows the
    // current orientation.
    return Fast4Android.CONTEXT.resources.displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return Fast4Android.CONTEXT.resources.displayMetrics.heightPixels
}

/**
 * 获取App版本名称
 */
fun getAppVersionName(): String {
    val pName: String = Fast4Android.CONTEXT.packageName
    // The version name is also used as a preference key by isFirstLaunch and checkNewVersionGuide.
    return Fast4Android.CONTEXT.packageManager.getPackageInfo(pName, 0).versionName
}

/**
 * 银行卡号每4位用空格分隔
 *
 * @param bankCardID 银行卡号
 */
fun formatBankCard(bankCardID: String): String {
    val sb = StringBuilder(bankCardID)
    // This is the final length once one space is added per group of four. The loop inserts a space
    // at every fifth index, starting with a leading space at 0 that is removed afterwards. For
    // example, "12345678" gets max 10, spaces at 0 and 5, and becomes "1234 5678". The input must
    // not be empty, because deleteCharAt(0) needs a character.
    val max: Int = bankCardID.length / 4 + bankCardID.length
    for (i in 0 until max) {
        if (i % 5 == 0) {
            sb.insert(i, " ")
        }
    }
    sb.deleteCharAt(0)
    return sb.toString()
}

/**
 * 保留前 startIndex 位和后 endIndex 位，中间用 * 替换
 *
 * @param hideString 000010111
 */
fun maskMiddle(
    hideString: String,
    startIndex: Int,
    endIndex: Int,
): String {
    // Example: ("13812345678", 3, 4) gives "138****5678". If the two kept ends would cover the
    // whole string, it is returned unchanged.
    return if (hideString.length > startIndex + endIndex) {
        val len = hideString.length
        val buf = StringBuffer()
        for (i in 0 until len) {
            if (i >= startIndex && i < len - endIndex) {
                buf.append("*")
            } else {
                buf.append(hideString[i])
            }
        }
        buf.toString()
    } else {
        hideString
    }
}

/** Keeps the first [front] and last [back] characters of [str] and stars the rest. */
fun maskDigits(front: Int, back: Int, str: String): String = maskMiddle(str, front, back)



@TargetApi(Build.VERSION_CODES.Q)
private fun readClipboardOnAndroidQ(activity: Activity, callback: (text: String) -> Unit) {
    val reader = ClipboardTextReader(activity, callback)
    activity.registerActivityLifecycleCallbacks(DecorRemovalLifecycle(reader))
    val view = activity.window?.decorView
    if (view != null) {
        view.post(reader)
    } else {
        // failed @_@ ...
        callback("")
    }
}


private fun readClipboardText(): String {
    val cm = Fast4Android.CONTEXT.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    Logger.d("clipboardContent : hasPrimaryClip = ${cm.hasPrimaryClip()}")
    if (cm.hasPrimaryClip()) {
        val clipData = cm.primaryClip
        if (clipData == null) {
            Logger.d("clipboardContent clipData is empty")
        }
        if ((clipData?.itemCount ?: 0) > 0) {
            Logger.d("clipboardContent clipData count  is 0")
        }
        return if (clipData != null && clipData.itemCount > 0) {
            // Only the first clip item is read, and coerceToText turns non-text items such as URIs
            // into text.
            val msg: String = clipData.getItemAt(0).coerceToText(Fast4Android.CONTEXT).toString()
            msg
        } else {
            ""
        }
    }
    return ""
}

fun readClipboard(
    activity: Activity?,
    f: ((text: String) -> Unit)
) {
    // On Android 10 and later with a known activity, the read is deferred through the decor view.
    // Otherwise it happens synchronously and the callback runs before this function returns.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity != null) {
        readClipboardOnAndroidQ(activity, f)
    } else {
        f(readClipboardText())
    }
}

/**
 * 打开浏览器
 */
fun openBrowser(url: String) {
    val uri: Uri = Uri.parse(url)
    val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
    // NEW_TASK is needed because the activity is started from the application context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    Fast4Android.CONTEXT.startActivity(intent)
}

fun openAlipay(url: String) {
    try {
        // 如果本地有安装支付宝客户端
        val packageManager: PackageManager = Fast4Android.CONTEXT.packageManager
        // This intent only probes whether any app handles the alipays scheme; it is never started.
        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
        val componentName: ComponentName? = intent.resolveActivity(packageManager)
        if (componentName == null) {
            g_2.b("未安装支付宝应用")
        } else {
            // 调起支付宝的扫一扫
            val alipayIntent: Intent = Intent()
            alipayIntent.action = "android.intent.action.VIEW"
            // The url goes into the qrcode query parameter as it is, without encoding, and the
            // activity is named explicitly.
            alipayIntent.data = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=$url")
            alipayIntent.setClassName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.LauncherActivity")
            alipayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Fast4Android.CONTEXT.startActivity(alipayIntent)
        }
    } catch (e: Exception) {
        // 发生异常，给予未安装的提示
        g_2.b("未安装支付宝应用")
        // Any failure, such as the named activity not existing, shows the same not-installed
        // message, and the stack trace is logged.
        Logger.e(Log.getStackTraceString(e))
    }
}

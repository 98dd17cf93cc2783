/*
 * Opens the app's screens: each public function packs its arguments into named intent extras and
 * passes them to startActivity2, which builds and launches the Intent. Values that are not simple
 * types (lists, entities, receivers) are first turned into JSON strings with Gson, so the
 * receiving screen must parse that JSON back. Several screens, such as SearchListActivity and
 * MyTeamOrderActivity, are opened by more than one function; these differ only in which keys they
 * set and with what values. Taobao pages go through AlibcTrade instead, and openSectionJump hands
 * a Section to JumpManager according to its jump_type.
 */
package com.cyvilor.taoke.utilities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.cyvilor.taoke.data.entity.cash.WithdrawRecordEntity
import com.cyvilor.taoke.data.entity.good.ReceiverChild
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.common.ui.BeginnerGuideActivity
import com.cyvilor.taoke.module.common.ui.NativeWebViewActivity
import com.cyvilor.taoke.module.common.ui.ScrollImageViewActivity
import com.cyvilor.taoke.module.common.ui.WebviewActivity
import com.cyvilor.taoke.module.detail.GoodDetailActivity
import com.cyvilor.taoke.module.detail.ProductionOrderActivity
import com.cyvilor.taoke.module.detail.ShareGoodActivity
import com.cyvilor.taoke.module.login.LoginSelectorActivity
import com.cyvilor.taoke.module.message.MessageCenterActivity
import com.cyvilor.taoke.module.message.SystemMessageActivity
import com.cyvilor.taoke.module.personal.AboutActivity
import com.cyvilor.taoke.module.personal.BindBankInfoActivity
import com.cyvilor.taoke.module.personal.BindWxNumberActivity
import com.cyvilor.taoke.module.personal.ModifyNameActivity
import com.cyvilor.taoke.module.personal.ModifyPhoneActivity
import com.cyvilor.taoke.module.personal.ServiceActivity
import com.cyvilor.taoke.module.personal.SettingActivity
import com.cyvilor.taoke.module.personal.SharePosterActivity
import com.cyvilor.taoke.module.personal.VerificationPersonalActivity
import com.cyvilor.taoke.module.personal.WithdrawActivity
import com.cyvilor.taoke.module.personal.WithdrawDetailsActivity
import com.cyvilor.taoke.module.personal.WithdrawRecordActivity
import com.cyvilor.taoke.module.personal.captain.ApplyCaptainActivity
import com.cyvilor.taoke.module.personal.captain.ApplyCaptainPosterActivity
import com.cyvilor.taoke.module.personal.captain.CaptainInfoActivity
import com.cyvilor.taoke.module.personal.captain.CaptainOrderActivity
import com.cyvilor.taoke.module.personal.captain.CaptainWithdrawFlowActivity
import com.cyvilor.taoke.module.personal.captain.LogisticsInfoActivity
import com.cyvilor.taoke.module.personal.captain.OrderDetailsActivity
import com.cyvilor.taoke.module.personal.captain.PickUpCodeActivity
import com.cyvilor.taoke.module.personal.captain.PickUpListActivity
import com.cyvilor.taoke.module.personal.captain.RecommendUserActivity
import com.cyvilor.taoke.module.personal.captain.SalesPerformanceActivity
import com.cyvilor.taoke.module.personal.footprint.FootprintActivity
import com.cyvilor.taoke.module.personal.order.CommonOrderActivity
import com.cyvilor.taoke.module.personal.team.MyTeamMemberActivity
import com.cyvilor.taoke.module.personal.team.MyTeamOrderActivity
import com.cyvilor.taoke.module.search.SearchActivity
import com.cyvilor.taoke.module.search.SearchListActivity
import com.cyvilor.taoke.realm.UserRepository
import com.google.gson.Gson
import io.github.evnevan.android.Fast4Android
import java.io.Serializable

/** The app's page navigation: every screen is opened through one of these. */
object ActivityNavigator {

/**
 * Starts LoginSelectorActivity with no extras, the same as openLoginSelector.
 */
fun openLogin() {
    startActivity2(LoginSelectorActivity::class.java)
}

fun openSettings() {
    startActivity2(SettingActivity::class.java)
}

fun openModifyName() {
    startActivity2(ModifyNameActivity::class.java)
}

fun openModifyPhone() {
    startActivity2(ModifyPhoneActivity::class.java)
}

fun openSharePoster() {
    startActivity2(SharePosterActivity::class.java)
}

fun openBindWx() {
    startActivity2(BindWxNumberActivity::class.java)
}

/**
 * The type goes in as an Int extra under "withdrawType".
 */
fun openWithdraw(type: Int) {
    startActivity2(WithdrawActivity::class.java, "withdrawType" to type)
}

fun openWithdrawRecord(withdrawRecordType: Int) {
    startActivity2(
        WithdrawRecordActivity::class.java,
        "withdrawRecordType" to withdrawRecordType
    )
}

fun openBindBank() {
    startActivity2(BindBankInfoActivity::class.java)
}

/**
 * Personal and team orders open the same CommonOrderActivity; only the "userType" value differs,
 * "personal" here and "team" in openTeamOrders.
 */
fun openPersonalOrders() {
    startActivity2(CommonOrderActivity::class.java, "userType" to "personal")
}

fun openTeamOrders() {
    startActivity2(CommonOrderActivity::class.java, "userType" to "team")
}

fun openFootprint() {
    startActivity2(FootprintActivity::class.java)
}

fun openVerification() {
    startActivity2(VerificationPersonalActivity::class.java)
}

fun openService() {
    startActivity2(ServiceActivity::class.java)
}

fun openSystemMessage() {
    startActivity2(SystemMessageActivity::class.java)
}

fun openMessageCenter() {
    startActivity2(MessageCenterActivity::class.java)
}

/**
 * searchType is sent as a String, so 2 becomes "2", and the receiver must read a string extra
 * under "type_search".
 */
fun openMyTeamMembers(searchType: Int) {
    startActivity2(
        MyTeamMemberActivity::class.java,
        "type_search" to searchType.toString()
    )
}

fun openCaptainWithdrawFlow() {
    startActivity2(CaptainWithdrawFlowActivity::class.java)
}

fun openCaptainInfo() {
    startActivity2(CaptainInfoActivity::class.java)
}

/**
 * Every positional value after the URL equals openWebview's default, so only the title and URL
 * differ from a plain call. The token is read from the current user at call time and appended to
 * the query without encoding.
 */
fun openTaobaoRedPacket() {
    openWebview(
        "淘宝红包",
        "https://tbk.app.example/h5/tlj_goods?token=" + UserRepository.getInstance()
            .getCurrentUser().getToken(),
        "id",
        false,
        true,
        false,
        true,
        true,
        "", ArrayList()
    )
}

fun openCaptainOrder() {
    startActivity2(CaptainOrderActivity::class.java)
}

fun openPickUpCode() {
    startActivity2(PickUpCodeActivity::class.java)
}

fun openApplyCaptain() {
    startActivity2(ApplyCaptainActivity::class.java)
}

fun openRecommendUser() {
    startActivity2(RecommendUserActivity::class.java)
}

fun openApplyCaptainPoster() {
    startActivity2(ApplyCaptainPosterActivity::class.java)
}

fun openSalesPerformance() {
    startActivity2(SalesPerformanceActivity::class.java)
}

fun openAbout() {
    startActivity2(AboutActivity::class.java)
}

fun openSearch() {
    startActivity2(SearchActivity::class.java)
}

/**
 * Each display option becomes a Boolean extra. interceptRules is sent as a JSON array string, so
 * an empty list arrives as "[]" and ["a","b"] arrives as the text ["a","b"].
 */
fun openWebview(
    title: String, url: String, itemParam: String = "id",
    show_share_button: Boolean = false, show_refresh_button: Boolean = true,
    route_args_should_over_load: Boolean = false, show_title: Boolean = true,
    show_close_image: Boolean = true, activeType: String = "",
    interceptRules: ArrayList<String> = ArrayList()
) {
    startActivity2(
        WebviewActivity::class.java,
        "title" to title,
        "url" to url,
        "item_param" to itemParam,
        "show_share_button" to show_share_button,
        "show_refresh_button" to show_refresh_button,
        "route_args_should_over_load" to route_args_should_over_load,
        "show_title" to show_title,
        "show_close_image" to show_close_image,
        "route_args_string_active_type" to activeType,
        "route_args_array_intercept_rules" to Gson().toJson(interceptRules)
    )
}

/**
 * resId is sent as a String under "assets_res_id", next to the title.
 */
fun openAbroad(title: String, resId: String) {
    startActivity2(
        ScrollImageViewActivity::class.java,
        "assets_res_id" to resId,
        "title" to title
    )
}

fun openBeginnerGuide() {
    startActivity2(BeginnerGuideActivity::class.java)
}

/**
 * selectedId defaults to "-1" and goes under "selectedID"; openProductionOrder uses "selectedId"
 * with a lower-case d, so the key depends on the receiver.
 */
fun openGoodDetail(id: String, platform: Int, selectedId: String = "-1") {
    // 进入商品详情
    startActivity2(
        GoodDetailActivity::class.java,
        "id" to id,
        "platform" to platform,
        "selectedID" to selectedId
    )
}

fun openShareGood(id: String, platform: Int) {
    // 进入分享
    startActivity2(ShareGoodActivity::class.java, "id" to id, "platform" to platform)
}

/**
 * A category search sets only "category_id" and "category_name"; the other SearchListActivity
 * entry points set other keys, and that set of keys is what tells them apart.
 */
fun openCategorySearch(categoryId: Int, categoryName: String) {
    startActivity2(
        SearchListActivity::class.java,
        "category_id" to categoryId,
        "category_name" to categoryName
    )
}

/**
 * A keyword search sets "keyword" and "platform" and no tag or category keys.
 */
fun openKeywordSearch(platform: Int, keyword: String) {
    startActivity2(SearchListActivity::class.java, "keyword" to keyword, "platform" to platform)
}

/**
 * With the defaults, this sends "type_search" = "good_list" and the right-good flag false.
 */
fun openTagSearch(
    tagId: Int,
    tagName: String,
    type: String = "good_list",
    isRightGood: Boolean = false
) {
    startActivity2(
        SearchListActivity::class.java,
        "tag_id" to tagId,
        "tag_name" to tagName,
        "type_search" to type,
        "route_args_boolean_is_right_good" to isRightGood
    )
}

/**
 * Only the "goods_library" key is set, with the value 0.
 */
fun openGoodsLibrary() {
    startActivity2(SearchListActivity::class.java, "goods_library" to 0)
}

/**
 * Same keys as openTagSearch, but "type_search" is fixed to "pdd" and the right-good flag is not
 * sent.
 */
fun openPddSearch(tagId: Int, tagName: String) {
    startActivity2(
        SearchListActivity::class.java,
        "tag_id" to tagId,
        "tag_name" to tagName,
        "type_search" to "pdd"
    )
}

/**
 * Same as openPddSearch except that "type_search" is "jd".
 */
fun openSearchList(tagId: Int, tagName: String) {
    //搜索清单
    startActivity2(
        SearchListActivity::class.java,
        "tag_id" to tagId,
        "tag_name" to tagName,
        "type_search" to "jd"
    )
}

fun openOrderDetails(orderNum: String) {
    startActivity2(
        OrderDetailsActivity::class.java,
        "orderNum" to orderNum
    )
}

/**
 * The list is sent as one JSON string, e.g. ["A1","B2"] becomes the text ["A1","B2"].
 */
fun openPickUpList(orderList: ArrayList<String>) {
    startActivity2(
        PickUpListActivity::class.java,
        "orderList" to Gson().toJson(orderList)
    )
}

/**
 * "team_order" is false and "select_position" carries the index; openMyTeamOrdersAsTeam sends true
 * and no position at all.
 */
fun openMyTeamOrdersAt(index: Int) {
    startActivity2(
        MyTeamOrderActivity::class.java,
        "team_order" to false,
        "select_position" to index
    )
}

fun openMyTeamOrdersAsTeam() {
    startActivity2(MyTeamOrderActivity::class.java, "team_order" to true)
}

fun openNativeWebView(title: String, url: String) {
    startActivity2(NativeWebViewActivity::class.java, "title" to title, "url" to url)
}

/**
 * startActivity only schedules the launch. LocalBroadcastManager matches receivers that are
 * registered when sendBroadcast runs, so a receiver must already be listening for
 * "action_return_self_shop_fragment".
 */
fun returnToSelfShop() {
    openMainActivity()
    val localBroadcastManager = LocalBroadcastManager.getInstance(Fast4Android.CONTEXT)
    localBroadcastManager.sendBroadcast(
        Intent("action_return_self_shop_fragment")
    )
}

/**
 * Same order as returnToSelfShop, with the action "action_return_vip_fragment".
 */
fun returnToVipFragment() {
    openMainActivity()
    LocalBroadcastManager.getInstance(Fast4Android.CONTEXT)
        .sendBroadcast(
            Intent("action_return_vip_fragment")
        )
}

fun openMainActivity() {
    startActivity2(MainActivity::class.java)
}

/**
 * The whole entity is sent as a Gson JSON string under "memberWithdraw".
 */
fun openWithdrawDetails(withdrawRecordEntity: WithdrawRecordEntity) {
    startActivity2(
        WithdrawDetailsActivity::class.java,
        "memberWithdraw" to Gson().toJson(withdrawRecordEntity)
    )
}

fun openLoginSelector() {
    startActivity2(LoginSelectorActivity::class.java)
}

/**
 * Opens any URL with OpenType.Auto and an empty exParams map. If the native client cannot open the
 * page, the fallback mode is AlibcNativeFailModeJumpDOWNLOAD. The outcome goes to
 * LoggingTradeCallback.
 */
fun openTaobaoUrl(activity: Activity, url: String) {
    val showParams = AlibcShowParams()
    showParams.openType = OpenType.Auto
    showParams.clientType = "taobao"
    showParams.backUrl = "alisdk://"
    showParams.nativeOpenFailedMode =
        AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD

    // The three constructor values are empty; only the pid is then set.
    val alibcTaokeParams = AlibcTaokeParams("", "", "")
    alibcTaokeParams.setPid("YOUR_ALIMAMA_PID")

    val exParams = HashMap<String, String>()
    AlibcTrade.openByUrl(
        activity,
        "",
        url,
        null,
        WebViewClient(),
        WebChromeClient(),
        showParams,
        alibcTaokeParams,
        exParams,
        LoggingTradeCallback()
    )
}

/**
 * Opens the item named by the URL's "id" query parameter as a native detail page. An empty URL, or
 * a URL with no id, returns without doing anything or reporting it.
 */
fun openTaobaoDetail(activity: Activity, url: String) {
    if (!TextUtils.isEmpty(url)) {
        val uri = Uri.parse(url)
        // For a query such as id=123&spm=x this gives "123", which becomes the AlibcDetailPage id.
        val id = uri.getQueryParameter("id")
        if (!TextUtils.isEmpty(id)) {
            val detailPage = AlibcDetailPage(id)
            val showParams = AlibcShowParams()
            showParams.openType = OpenType.Native
            showParams.clientType = "taobao"
            showParams.backUrl = "alisdk://"
            showParams.nativeOpenFailedMode =
                AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD

            val alibcTaokeParams = AlibcTaokeParams("", "", "")
            alibcTaokeParams.setPid("YOUR_ALIMAMA_PID")

            val exParams = HashMap<String, String>()
            val bizCode = "detail"
            // Unlike openTaobaoUrl, this goes through openByBizCode with the "detail" code, and
            // the result goes to ToastTradeCallback bound to the activity.
            AlibcTrade.openByBizCode(activity,
                detailPage, null, WebViewClient(), WebChromeClient(),
                bizCode,
                showParams, alibcTaokeParams, exParams,
                ToastTradeCallback(activity)
            )
        }
    }
}

/**
 * The receiver is sent as a JSON string, and selectedId goes under "selectedId".
 */
fun openProductionOrder(receiver: ReceiverChild, selectedId: String) {
    // 进入详细订单
    startActivity2(
        ProductionOrderActivity::class.java,
        "receiver" to Gson().toJson(receiver),
        "selectedId" to selectedId
    )
}

fun openLogistics(orderNum: String) {
    startActivity2(LogisticsInfoActivity::class.java, "orderNum" to orderNum)
}

/**
 * Starts [clazz] as a new task; arguments of unsupported types or null values are not put into the intent.
 */
fun startActivity2(clazz: Class<out Activity>, vararg args: Pair<String, Any?>) {
    // The launch always uses Fast4Android.CONTEXT, not a caller's Activity.
    val intent = Intent(Fast4Android.CONTEXT, clazz)
    // Starting an activity from a Context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    for ((k, v) in args) {
        // The first matching branch wins. So a String is sent as a String before the CharSequence
        // branch is reached, and a Bundle or Parcelable that is also Serializable is sent as
        // Parcelable. Null, and any type no branch matches, is skipped without an error.
        when (v) {
            is String -> intent.putExtra(k, v)
            is Int -> intent.putExtra(k, v)
            is Double -> intent.putExtra(k, v)
            is Float -> intent.putExtra(k, v)
            is Byte -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v)
            is Bundle -> intent.putExtra(k, v)
            is Long -> intent.putExtra(k, v)
            is Char -> intent.putExtra(k, v)
            is Short -> intent.putExtra(k, v)
            is Parcelable -> intent.putExtra(k, v)
            is IntArray -> intent.putExtra(k, v)
            is ByteArray -> intent.putExtra(k, v)
            is FloatArray -> intent.putExtra(k, v)
            is DoubleArray -> intent.putExtra(k, v)
            is BooleanArray -> intent.putExtra(k, v)
            is Serializable -> intent.putExtra(k, v)
            is LongArray -> intent.putExtra(k, v)
            is CharSequence -> intent.putExtra(k, v)
        }
    }
    Fast4Android.CONTEXT.startActivity(intent)
}

/**
 * jump_type "1" opens an internal page, "2" an external app path, "3" a web page and "4" calls
 * trackPageView. Any other value, including null, does nothing.
 */
fun openSectionJump(item: Section) {
    when (item.jump_type) {
        "1" -> {
            val params = item.internal_app_pageparams
            JumpManager.newInstance.jumpWithParams(
                item.internal_app_pagetype,
                item.tag_id, params, item.title
            )
        }
        "2" -> {
            val path = item.external_app_path
            JumpManager.newInstance.jumpToPlatform(item.external_app_type, path)
        }
        "3" -> {
            // With no h5 code, the three-argument jumpToWebPage is used. Otherwise the code and
            // identify_urls are passed as well.
            if (TextUtils.isEmpty(item.h5_params.code)) {
                JumpManager.newInstance.jumpToWebPage(
                    item.h5_url, item.title,
                    item.h5_tabao_param
                )
            } else {
                JumpManager.newInstance.jumpToWebPage(
                    item.h5_url, item.title,
                    item.h5_tabao_param, item.h5_params.code,
                    item.h5_params.identify_urls
                )
            }
        }
        "4" -> JumpManager.newInstance.trackPageView(
            item.program_ghid,
            item.program_path
        )
    }
}
}

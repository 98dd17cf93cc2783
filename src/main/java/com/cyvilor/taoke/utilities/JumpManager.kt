/*
 * Turns type codes into navigation. Numeric platform codes open goods detail pages, string codes
 * with JumpParams open detail, search or brand screens, platform links open through the Taobao
 * flow, the JD Kepler SDK or a webview, and a wrapper opens webviews. Every action is delegated to
 * ActivityNavigator, ShareManager or the Kepler SDK. The class holds no state, and a shared
 * instance is built lazily by JumpManagerFactory.
 */
package com.cyvilor.taoke.utilities

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.BeeApplication
import com.cyvilor.taoke.data.entity.home.JumpParams
import com.cyvilor.taoke.module.brand.BrandSaleActivity
import com.cyvilor.taoke.module.common.ui.TaoBaoAuthDialogFragment
import com.cyvilor.taoke.share.ShareManager
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import java.util.ArrayList

/**
 * 跳转管理类
 */
class JumpManager {

    /**
     * The default lazy mode is synchronized, so concurrent first reads get the same instance,
     * though the public constructor still allows other instances.
     */
    companion object {

        /**
         * 通过lazy委托获取单例
         */
        val newInstance by lazy(JumpManagerFactory)
    }

    /**
     * 跳转到分享渠道
     */
    fun trackPageView(pageId: String?, pageName: String?) {
        // A null or empty pageName does nothing; otherwise it is passed unchanged as the mini
        // program path.
        if (!TextUtils.isEmpty(pageName)) {
            ShareManager.getInstance().shareWechatMiniProgramWithId(
                path = pageName.toString()
            )
        }

    }

    /**
     * 根据type跳转到商品详情或分享商品页面
     */
    fun jumpToGoods(type: Int, id: String) {
        // Codes 0, 1, 3, 4 and 5 are passed through as the openGoodDetail platform code, and code
        // 2 goes to a mini program share instead.
        when (type) {
            // 淘宝
            0 -> {
                ActivityNavigator.openGoodDetail(
                    id,
                    0
                )
            }
            // 京东
            1 -> {
                ActivityNavigator.openGoodDetail(
                    id,
                    1
                )
            }
            // 拼多多
            3 -> {
                ActivityNavigator.openGoodDetail(
                    id,
                    3
                )
            }
            // 唯品会
            4 -> {
                ActivityNavigator.openGoodDetail(
                    id,
                    4
                )
            }
            // 苏宁
            5 -> {
                ActivityNavigator.openGoodDetail(
                    id,
                    5
                )
            }
            // The id is embedded directly in the path, so id "123" gives
            // ".../goodsDetail?goodType=2&goods=123&isMfwg=1".
            2->{
                ShareManager.getInstance().shareWechatMiniProgramWithId(
                    path = "/pages/goodsDetail/goodsDetail?goodType=2&goods=$id&isMfwg=1"
                )
            }
            else -> {
                // Any other code, for example 7, is treated like 0.
                ActivityNavigator.openGoodDetail(
                    id,
                    0
                )
            }
        }

    }

    /**
     * 跳转到内部链接
     */
    fun jumpWithParams(type: String, tagId: String, params: JumpParams, title: String) {
        // These string codes map differently from jumpToGoods: "2" opens platform 4, "3" opens
        // platform 3 and "7" opens platform 5. An unlisted type does nothing.
        when (type) {
            // 商品
            "1" -> {
                ActivityNavigator.openGoodDetail(
                    params.good_id,
                    0
                )
            }
            // 商品（唯品会）
            "2" -> {
                ActivityNavigator.openGoodDetail(
                    params.good_id,
                    4
                )
            }
            // 商品（拼多多）
            "3" -> {
                ActivityNavigator.openGoodDetail(
                    params.good_id,
                    3
                )
            }
            // 标签页跳转
            "4" -> {
                // A non-empty params.tag_id wins over tagId, so tag_id "" with tagId "12" gives
                // 12. This holds for "5" and "6" too. The chosen value must parse as an Int, or
                // parseInt throws NumberFormatException.
                ActivityNavigator.openTagSearch(
                    if (TextUtils.isEmpty(params.tag_id)) Integer.parseInt(tagId) else Integer.parseInt(
                        params.tag_id
                    ), title
                )
            }
            // 拼多多标签页跳转
            "5" -> {
                ActivityNavigator.openPddSearch(
                    if (TextUtils.isEmpty(params.tag_id)) Integer.parseInt(tagId) else Integer.parseInt(
                        params.tag_id
                    ), title
                )
            }
            // 京东标签页跳转
            "6" -> {
                ActivityNavigator.openSearchList(
                    if (TextUtils.isEmpty(params.tag_id)) Integer.parseInt(tagId) else Integer.parseInt(
                        params.tag_id
                    ), title
                )
            }
            // 苏宁
            "7" -> {
                ActivityNavigator.openGoodDetail(
                    params.good_id,
                    5
                )
            }
            // 新手有礼
            "8" -> {
                ActivityNavigator.openBeginnerGuide()
            }
            // 品牌热卖
            "9" -> {
                ActivityNavigator.startActivity2(BrandSaleActivity::class.java)
            }
            // 超惠标签页
            "10" -> {
                // vip_type_id has no fallback and must parse as an Int.
                ActivityNavigator.openTagSearch(
                    Integer.parseInt(params.vip_type_id),
                    title,
                    "self_good_list",
                    isRightGood = true
                )
            }
        }
    }

    /**
     * type:
     * "1" # 淘宝
     * "2" # 京东
     * "3" # 拼多多
     */
    fun jumpToPlatform(type: String, path: String) {
        // Only the "1" branch checks this for null, and it casts it to FragmentActivity, which
        // throws if the top activity is not one.
        val context: Activity? = BeeApplication.topActivity
        when (type) {
            // 淘宝
            "1" -> {
                if (context != null) {
                    val fragmentActivity = context as FragmentActivity
                    if (checkLoggedIn()) {
                        // When isAmountEmpty() is true, TaoBaoAuthDialogFragment(1) is shown
                        // instead of opening the URL.
                        if (isAmountEmpty()) {
                            TaoBaoAuthDialogFragment.newInstance(1)
                                .show(
                                    fragmentActivity.supportFragmentManager,
                                    TaoBaoAuthDialogFragment::class.java.simpleName
                                )
                        } else {
                            ActivityNavigator.openTaobaoUrl(context, path)
                        }
                    }
                }
            }
            // 京东
            "2" -> {
                //判断是否安装京东
                if (isPackageInstalled("com.jingdong.app.mall")) {
                    // The JD app is detected by package name, and the Kepler result is reported to
                    // OpenAppStatusListener as a toast.
                    KeplerApiManager.getWebViewService()
                        .openAppWebViewPage(context, path, KeplerAttachParameter(), OpenAppStatusListener)
                } else {
                    // Without the JD app the link opens in a webview.
                    ActivityNavigator.openWebview(title = "京东", url = path)
                }
            }
            // 拼多多
            "3" -> {
                // Unlike the JD fallback, this call sets route_args_should_over_load. An unlisted
                // type does nothing.
                ActivityNavigator.openWebview(title = "拼多多", url = path, route_args_should_over_load = true)
            }
        }
    }

    /**
     * 跳转到WebPage
     * params:
     * activeType: 活动类型
     */
    fun jumpToWebPage(
        url: String,
        title: String,
        params: String = "",
        activeType: String = "",
        interceptRules: ArrayList<String> = arrayListOf()
    ) {
        // openWebview takes title before url, the reverse of this method's parameter order.
        ActivityNavigator.openWebview(title, url, params, activeType = activeType, interceptRules = interceptRules)
    }
}

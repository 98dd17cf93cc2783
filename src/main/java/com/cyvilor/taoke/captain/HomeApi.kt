/*
 * Declares Retrofit POST endpoints for the home, coupon-centre, category and search screens, plus
 * share counters, version checks, link parsing and QR binding. Each method sends a String body
 * built by the caller and returns an Observable of BaseResponse whose data type is fixed per
 * method. The request goes out only when the Observable is subscribed. getTagInfo and
 * getTagGoodsDetail post to the same /tags/goods path and differ only in the type the reply is
 * parsed into (TagInfo or GoodsResponse), so the reply has to fit whichever type the caller picks.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.Category
import com.cyvilor.taoke.data.entity.home.CategoryDetail
import com.cyvilor.taoke.data.entity.home.GoodsResponse
import com.cyvilor.taoke.data.entity.home.RespGetCoupon
import com.cyvilor.taoke.data.entity.home.RespNewVersion
import com.cyvilor.taoke.data.entity.home.RespSearchCoupon
import com.cyvilor.taoke.data.entity.home.RespSearchGood
import com.cyvilor.taoke.data.entity.home.RespShareQR
import com.cyvilor.taoke.data.entity.home.RespShopInfo
import com.cyvilor.taoke.data.entity.home.ScanEntity
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.data.entity.home.TagInfo
import com.cyvilor.taoke.data.entity.home.Zone
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path except bindQrByAppScan's starts with a slash and resolves from the base URL's host
 * root; "user/qr_bind_by_appscan" has none, so Retrofit appends it to the base URL's own path.
 * addProjectShareCount and addMaterialShareCount parse their data as Any, so callers get no typed
 * payload back. getHotKeywords returns its keywords as plain strings.
 */
interface HomeApi {

    /**分享二维码图片*/
    @POST("/home/share_qrimg")
    fun getShareQrImage(@Body body: String): Observable<BaseResponse<RespShareQR>>

    /**领券页获取商品列表*/
    @POST("/tags/goods")
    fun getTagInfo(@Body body: String): Observable<BaseResponse<TagInfo>>

    /**获取优惠券详情*/
    @POST("/home/get_coupon")
    fun getCoupon(@Body body: String): Observable<BaseResponse<RespGetCoupon>>

    /**查找分类商品*/
    @POST("/home/search_type_goods")
    fun searchTypeGoods(@Body body: String): Observable<BaseResponse<CommonGoodsList>>

    /**获取APP版本*/
    @POST("/home/get_version")
    fun getVersion(@Body body: String): Observable<BaseResponse<RespNewVersion>>

    /**获取店铺信息*/
    @POST("/home/shop_info")
    fun getShopInfo(@Body body: String): Observable<BaseResponse<RespShopInfo>>

    /**获取热词*/
    @POST("/home/get_hot_keyword")
    fun getHotKeywords(@Body body: String): Observable<BaseResponse<List<String>>>

    /**搜索商品列表*/
    @POST("/home/search_good")
    fun searchGoods(@Body body: String): Observable<BaseResponse<RespSearchGood>>

    /**获取领券中心Sections*/
    @POST("/tags/list")
    fun getTagList(@Body body: String): Observable<BaseResponse<List<Section>>>

    /**解析链接*/
    @POST("/home/parse_link")
    fun parseLink(@Body body: String): Observable<BaseResponse<Section>>


    /*分类 主页 */

    /** * 分类二级页 */
    @POST("/home/category_list")
    fun getCategoryList(
        @Body body: String
    ): Observable<BaseResponse<List<Category>>>

    /**分类商品详情*/
    @POST("/home/query_info_by_category")
    fun getCategoryDetail(
        @Body body: String
    ): Observable<BaseResponse<CategoryDetail>>

    /*---------------------------------------零碎--------------------------------------------------*/

    /**扫码绑定*/
    @POST("user/qr_bind_by_appscan")
    fun bindQrByAppScan(@Body body: String): Observable<BaseResponse<ScanEntity>>

    /**查找优惠券*/
    @POST("/home/search_coupon")
    fun searchCoupon(@Body body: String): Observable<BaseResponse<RespSearchCoupon>>

    /**领券中心 商品的板块名*/
    @POST("/tags/zones")
    fun getTagZones(@Body body: String): Observable<BaseResponse<List<Zone>>>

    /**领券中心 详细商品*/
    @POST("/tags/goods")
    fun getTagGoodsDetail(@Body body: String): Observable<BaseResponse<GoodsResponse>>

    /**添加项目分享数量*/
    @POST("/home/project_share_count_add")
    fun addProjectShareCount(@Body body: String): Observable<BaseResponse<Any>>

    /**添加素材分享数量*/
    @POST("/home/material_share_count_add")
    fun addMaterialShareCount(@Body body: String): Observable<BaseResponse<Any>>

    /*标准分类*/
    @POST("/home/query_goods_by_category")
    fun getGoodsByCategory(@Body body: String): Observable<BaseResponse<List<CommonGoodsList>>>
}

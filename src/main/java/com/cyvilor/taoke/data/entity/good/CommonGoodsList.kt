/*
 * Holds one goods-list item that Gson fills from JSON, with each property bound to a JSON key by
 * @SerializedName; goodsId is filled from "goodsId", "goods_id" or "id". The data class's
 * generated equals and hashCode are replaced by hand-written ones that compare the same 18
 * properties. Because hashCode mixes exactly the fields that equals checks, two items that are
 * equal always produce the same hash. This lets the items work as keys in hash-based sets and
 * maps.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

/**
 * 自定义字段
 * 商品列表项
 */
data class CommonGoodsList(

    @SerializedName("commission")
    val commission: String,// 预计商家赚佣金
    @SerializedName("coupon_price")
    val couponPrice: String,// 券后价
    @SerializedName("gift_u_coupon")
    val giftUCoupon: String,// 送优惠券面额
    @SerializedName("gift_u_integral")
    val giftUIntegral: String,// 送积分
    @SerializedName("gifts")
    val gifts: String,// 精选礼包
    @SerializedName("goodsId", alternate = ["goods_id", "id"])
    val goodsId: String,// 商品id
    @SerializedName("hot")
    val hot: String,// 活动页面，0.正常无人抢标签 1.已有人抢标签
    @SerializedName("interface")
    val interfaceX: String,// 1有好券列表转跳2精选礼包转跳
    @SerializedName("label")
    val label: String,// 商品标签 1，联盟 2，工厂 3，品牌 4，品质 5，购时节 6，赚钱 7，疯抢， 15，好价
    @SerializedName("original_price")
    val originalPrice: String,// 优惠前价格
    @SerializedName("sale_price")
    val salePrice: String,// 实付价格
    @SerializedName("sales")
    val sales: String,// 销售量
    @SerializedName("share_u_integral")
    val shareUIntegral: String,// 分享得点数
    @SerializedName("first_share_commission")
    val firstShareCommission: String,// 分享佣金
    @SerializedName("shop_title")
    val shopTitle: String,// 店铺名称
    @SerializedName("small_pic")
    val smallPic: String,// 商品图片
    @SerializedName("title")
    val title: String,// 商品标题
    @SerializedName("type")
    val type: Int,// 第三方平台 1.淘宝 2. 京东 3.拼多多 4.唯品会
    @SerializedName("video_url")
    val videoUrl: String,// 视频地址
    @SerializedName("vip_goods_id")
    val vipGoodsId: String = ""// 原商品ID（主要用于会员进货）
) {

    // Equality and hash ignore firstShareCommission and vipGoodsId
    override fun equals(other: Any?): Boolean {
        // Same instance: equal at once, with no field comparisons.
        if (this === other) return true
        // A null other has a null javaClass, so it fails here and returns false rather than
        // throwing.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above already passed.
        other as CommonGoodsList

        // Kotlin's != on String calls equals, so text content is compared, not references; the
        // first mismatch returns false.
        if (commission != other.commission) return false
        if (couponPrice != other.couponPrice) return false
        if (giftUCoupon != other.giftUCoupon) return false
        if (giftUIntegral != other.giftUIntegral) return false
        if (gifts != other.gifts) return false
        if (goodsId != other.goodsId) return false
        if (hot != other.hot) return false
        if (interfaceX != other.interfaceX) return false
        if (label != other.label) return false
        if (originalPrice != other.originalPrice) return false
        if (salePrice != other.salePrice) return false
        if (sales != other.sales) return false
        if (shareUIntegral != other.shareUIntegral) return false
        if (shopTitle != other.shopTitle) return false
        if (smallPic != other.smallPic) return false
        if (title != other.title) return false
        // type is an Int, so it is compared by value.
        if (type != other.type) return false
        if (videoUrl != other.videoUrl) return false

        // Reached only when all 18 compared properties match.
        return true
    }

    override fun hashCode(): Int {
        // Starts from commission's hash; each following line multiplies by 31 and adds the next
        // field's hash. With a running result r and a next hash h, the new value is 31*r + h.
        // Overflow wraps silently, as Int arithmetic does.
        var result = commission.hashCode()
        result = 31 * result + couponPrice.hashCode()
        result = 31 * result + giftUCoupon.hashCode()
        result = 31 * result + giftUIntegral.hashCode()
        result = 31 * result + gifts.hashCode()
        result = 31 * result + goodsId.hashCode()
        result = 31 * result + hot.hashCode()
        result = 31 * result + interfaceX.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + originalPrice.hashCode()
        result = 31 * result + salePrice.hashCode()
        result = 31 * result + sales.hashCode()
        result = 31 * result + shareUIntegral.hashCode()
        result = 31 * result + shopTitle.hashCode()
        result = 31 * result + smallPic.hashCode()
        result = 31 * result + title.hashCode()
        // An Int's own value serves as its hash, so type is added directly.
        result = 31 * result + type
        result = 31 * result + videoUrl.hashCode()
        return result
    }
}

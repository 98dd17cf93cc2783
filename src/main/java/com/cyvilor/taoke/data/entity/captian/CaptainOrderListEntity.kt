/*
 * Maps one order record from JSON onto Kotlin properties through Gson's SerializedName keys, with
 * string fields and a goodsList of GoodsListItem entries. Equality and hashing are written out by
 * hand over the same set of fields, so two orders that differ only in the left-out field count as
 * equal and share a hash.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so keys absent from the JSON leave a field as an empty string or empty list. The generated
 * toString, copy and componentN functions still cover every property, including receAddress.
 */
data class CaptainOrderListEntity(
    @SerializedName("order_no")
    val orderNo: String = "",
    @SerializedName("trans_no")
    val transNo: String = "",
    @SerializedName("pay_price")
    val payPrice: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("rece_address")
    val receAddress: String = "",
    @SerializedName("create_time")
    val createTime: String = "",
    @SerializedName("total_price")
    val totalPrice: String = "",
    @SerializedName("qrcode")
    val qrcode: String = "",
    @SerializedName("send_way")
    val sendWay: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("goodsList")
    val goodsList: ArrayList<GoodsListItem> = arrayListOf(),
    @SerializedName("photo")
    val photo: String = "",
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("pickup_way")
    val pickupWay: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("uid")
    val uid: String = "",
    @SerializedName("order_status")
    val orderStatus: String = "",
    @SerializedName("rece_member")
    val receMember: String = "",
    @SerializedName("coupons_price")
    val couponsPrice: String = "",
    @SerializedName("commission")
    val commission: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("goods_site_id")
    val goodsSiteId: String = "",
    @SerializedName("pickup_time")
    val pickupTime: String = "",
    @SerializedName("head_id")
    val headId: String = "",
    @SerializedName("username")
    val username: String = ""
) {

    // receAddress takes no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        // Same reference means equal without comparing any field.
        if (this === other) return true
        // Requires the exact same runtime class, so a null or any other type returns false before
        // the cast below.
        if (javaClass != other?.javaClass) return false

        // Smart cast, safe after the class check, that gives access to the other object's
        // properties.
        other as CaptainOrderListEntity

        // Fields are compared by value one at a time, and the first mismatch returns false at
        // once.
        if (orderNo != other.orderNo) return false
        if (transNo != other.transNo) return false
        if (payPrice != other.payPrice) return false
        if (address != other.address) return false
        if (createTime != other.createTime) return false
        if (totalPrice != other.totalPrice) return false
        if (qrcode != other.qrcode) return false
        if (sendWay != other.sendWay) return false
        if (mobile != other.mobile) return false
        // ArrayList equality compares items pairwise in order with each item's equals, so the same
        // goods in a different order are unequal.
        if (goodsList != other.goodsList) return false
        if (photo != other.photo) return false
        if (remark != other.remark) return false
        if (pickupWay != other.pickupWay) return false
        if (type != other.type) return false
        if (uid != other.uid) return false
        if (orderStatus != other.orderStatus) return false
        if (receMember != other.receMember) return false
        if (couponsPrice != other.couponsPrice) return false
        if (commission != other.commission) return false
        if (id != other.id) return false
        if (goodsSiteId != other.goodsSiteId) return false
        if (pickupTime != other.pickupTime) return false
        if (headId != other.headId) return false
        if (username != other.username) return false

        return true
    }

    // Folds each field's hash as result = 31 * result + next, for example hashes 1 and 2 give 33.
    // Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = orderNo.hashCode()
        result = 31 * result + transNo.hashCode()
        result = 31 * result + payPrice.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + qrcode.hashCode()
        result = 31 * result + sendWay.hashCode()
        result = 31 * result + mobile.hashCode()
        // The list hash depends on item order, matching the order-sensitive list comparison in
        // equals.
        result = 31 * result + goodsList.hashCode()
        result = 31 * result + photo.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + pickupWay.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + orderStatus.hashCode()
        result = 31 * result + receMember.hashCode()
        result = 31 * result + couponsPrice.hashCode()
        result = 31 * result + commission.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + goodsSiteId.hashCode()
        result = 31 * result + pickupTime.hashCode()
        result = 31 * result + headId.hashCode()
        result = 31 * result + username.hashCode()
        // Any field later added to equals must also be folded in here, or equal objects could hash
        // differently.
        return result
    }
}

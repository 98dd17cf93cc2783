/*
 * A pick-up order that Gson reads as an order number, goods, a receiver and a QR code.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

/**
 * isOpen has no SerializedName and is a var, so it can be changed after parsing.
 */
data class PickUpOrderEntity(

		@field:SerializedName("order_no")
		val orderNo: String = "",

		@field:SerializedName("goods_list")
		val goodsList: MutableList<GoodsListItem> = mutableListOf(),

		@field:SerializedName("rece_member")
		val receMember: String = "",

		@field:SerializedName("qrcode")
		val qrcode: String = "",
		var isOpen: Boolean = false // 判断整合卡片是否开着，true->开着 false-》关着
)

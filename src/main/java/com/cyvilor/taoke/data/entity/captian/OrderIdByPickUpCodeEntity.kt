/*
 * Wraps the order numbers that Gson reads from order_no, with an empty list by default.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class OrderIdByPickUpCodeEntity(

		@field:SerializedName("order_no")
		val orderNo: MutableList<String> = mutableListOf()
)

/*
 * Groups refund options from JSON: the is_part_refund integer and a list of ReturnReason entries.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

data class ReturnResult(
    @SerializedName("is_part_refund")
    val isPartRefund: Int,
    @SerializedName("refund_reason")
    val refundReason: List<ReturnReason>
)

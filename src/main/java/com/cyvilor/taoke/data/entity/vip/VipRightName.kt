/*
 * Pairs a VIP right's display name with its identifier, both plain strings.
 */
package com.cyvilor.taoke.data.entity.vip

data class VipRightName(
    val rightName: String,
    val rightId: String
)

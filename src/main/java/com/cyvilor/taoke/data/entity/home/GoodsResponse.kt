/*
 * Pairs a tag id and title with its goods list. With no renaming annotations, the property names
 * themselves serve as the JSON keys.
 */
package com.cyvilor.taoke.data.entity.home

import com.cyvilor.taoke.data.entity.good.CommonGoodsList

data class GoodsResponse(
    val tag_id: String,
    val tag_title: String,
    val goods_list: List<CommonGoodsList>
)

/*
 * Groups a tag's id and title with the goods listed under that tag.
 */
package com.cyvilor.taoke.data.entity.home

import com.cyvilor.taoke.data.entity.good.CommonGoodsList

data class TagInfo(
        val tag_id: String,
        val tag_title: String,
        val goods_list: List<CommonGoodsList>
) {
}

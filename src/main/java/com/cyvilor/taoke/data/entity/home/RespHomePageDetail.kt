/*
 * Gson maps the home page payload: banners, tags from "tag_list" and the center section from
 * "center_list", each of which may be null.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespHomePageDetail(
    val banner: List<BannerItem>?,
    @SerializedName("tag_list")
    val tagList: List<Category>?,
    @SerializedName("center_list")
    val centerList: RespHomeCenterDetail?
)

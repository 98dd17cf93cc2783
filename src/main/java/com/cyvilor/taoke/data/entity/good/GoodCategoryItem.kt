package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

/**
 * 自定义字段
 * 商品分类
 */
data class GoodCategoryItem(

    @SerializedName("name")
    val name: String = "",// 分类名称

    @SerializedName("id")
    val id: String = "",// 分类id

)

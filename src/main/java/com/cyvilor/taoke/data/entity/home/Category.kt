/*
 * Holds one category entry parsed from JSON by Gson, with @SerializedName binding each property to
 * its JSON key.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

/**
 * id is read as a String but pid as an Int, and islogin stays a String.
 */
data class Category(
    @SerializedName("img")
    val img: String = "",
    @SerializedName("item_param")
    val itemParam: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("linkurl")
    val linkurl: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("islogin")
    val islogin: String = "",
    @SerializedName("item_path")
    val itemPath: String = "",
    @SerializedName("pid")
    val pid: Int = 0
)

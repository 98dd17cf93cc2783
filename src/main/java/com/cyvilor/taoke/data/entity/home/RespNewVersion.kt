/*
 * Carries app update details mapped by Gson: the force flag, version, down field, content and file
 * size. All are kept as strings that default to empty.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class RespNewVersion(
    @SerializedName("is_force")
    val isForce: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("down")
    val down: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("file_size")
    val fileSize: String = ""
)

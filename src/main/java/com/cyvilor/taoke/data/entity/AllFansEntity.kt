/*
 * Gson-mapped payload pairing a nullable list of fan entries with the direct, indirect and third
 * counts, all of which are carried as strings.
 */
package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

data class AllFansEntity(

    @SerializedName("data")
    val data: MutableList<FansEntity>?,

    @SerializedName("third_count")
    val thirdCount: String = "",

    @SerializedName("direct_count")
    val directCount: String = "",

    @SerializedName("indirect_count")
    val indirectCount: String = ""
)

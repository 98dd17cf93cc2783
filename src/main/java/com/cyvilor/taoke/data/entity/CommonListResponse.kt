package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A page of results wrapped as {"list": …}.
 */
data class CommonListResponse<T>(
    @SerializedName("list") val list: T
)

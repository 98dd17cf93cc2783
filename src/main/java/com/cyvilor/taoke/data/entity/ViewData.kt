package com.cyvilor.taoke.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A page of results wrapped as {"rows": […]}.
 */
data class ViewData<T>(
    @SerializedName("rows") val rows: List<T>? = null
)

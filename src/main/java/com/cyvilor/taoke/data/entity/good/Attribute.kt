/*
 * Holds a name and value string pair, which Gson reads from the JSON keys of the same names.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)

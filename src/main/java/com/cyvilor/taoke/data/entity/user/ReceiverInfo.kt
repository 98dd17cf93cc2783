/*
 * Holds a receiver's address and contact details mapped by Gson from snake_case keys; every
 * property is a var defaulting to an empty string, so an instance can be built empty and filled in
 * field by field.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class ReceiverInfo(
        @SerializedName("area_text")
    var areaText: String="",
        @SerializedName("city_text")
    var cityText: String="",
        @SerializedName("countryside")
    var countryside: String="",
        @SerializedName("full_name")
    var fullName: String="",
        @SerializedName("info")
    var info: String="",
        @SerializedName("mobile")
    var mobile: String="",
        @SerializedName("province_text")
    var provinceText: String="",
    @SerializedName("address_info")
    var addressInfo: String=""
)

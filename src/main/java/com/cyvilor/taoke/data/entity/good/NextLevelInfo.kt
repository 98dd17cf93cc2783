/*
 * Gson-mapped description of the next level: its numeric id and name, plus a commission and
 * commission ratio carried as strings.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class NextLevelInfo(
    @SerializedName("commision")
    val commision: String,
    @SerializedName("commision_ratio")
    val commisionRatio: String,
    @SerializedName("level_id")
    val levelId: Int,
    @SerializedName("level_name")
    val levelName: String
)

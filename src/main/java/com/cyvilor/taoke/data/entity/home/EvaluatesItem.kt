/*
 * Carries four text values read by Gson from same-named JSON keys. Missing keys stay empty
 * strings, and score is kept as text.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class EvaluatesItem(
    @SerializedName("score")
    val score: String = "",
    @SerializedName("level")
    val level: String = "",
    @SerializedName("levelText")
    val levelText: String = "",
    @SerializedName("title")
    val title: String = ""
)

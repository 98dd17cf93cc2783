/*
 * Share option that pairs a drawable resource icon with a name and an integer id.
 */
package com.cyvilor.taoke.data.entity

import androidx.annotation.DrawableRes

data class CommonShareEntity(
    @DrawableRes
    val iconId: Int,
    val name: String,
    val id: Int
)

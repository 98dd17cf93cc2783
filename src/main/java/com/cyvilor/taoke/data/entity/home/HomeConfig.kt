/*
 * Holds three integer settings that Gson reads from the JSON keys named in each annotation.
 */
package com.cyvilor.taoke.data.entity.home

import com.google.gson.annotations.SerializedName

data class HomeConfig (

	@SerializedName("appindex_broadcast_layout") val appindex_broadcast_layout : Int,
	@SerializedName("appindex_mfyx_num") val appindex_mfyx_num : Int,
	@SerializedName("appindex_spzt_num") val appindex_spzt_num : Int
)

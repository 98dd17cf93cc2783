/*
 * Gson model for a VIP bonus response; each property maps from the snake_case JSON key named in
 * its @SerializedName. Because Gson fills the fields by reflection, a missing key can leave a
 * non-null property null.
 */
package com.cyvilor.taoke.module.vip

import com.google.gson.annotations.SerializedName

data class VipBonus(
  @SerializedName("bonus")
  var bonus: List<ShareBonus>,
  @SerializedName("estimate_bonus")
  var estimateBonus: Double,
  @SerializedName("history_bonus")
  var historyBonus: String,
  @SerializedName("join_sharebonus_type")
  var joinSharebonusType: List<Any>,
  @SerializedName("nickname")
  var nickname: String,
  @SerializedName("photo")
  var photo: String,
  @SerializedName("vip_usertype")
  var vipUsertype: String
)

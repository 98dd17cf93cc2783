/*
 * Maps a refund shipment's tracking reply from JSON, whose keys are capitalized, onto Kotlin
 * properties through Gson's SerializedName annotations.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class RespRefundLogistics(
  @SerializedName("LogisticCode")
  val logisticsCode: String,
  @SerializedName("ShipperCode")
  val shipperCode: String,
  @SerializedName("ShipperName")
  val shipperName: String,
  @SerializedName("State")
  val state: String,
  @SerializedName("Traces")
  val traces: List<LogisticsTraceItem>
)

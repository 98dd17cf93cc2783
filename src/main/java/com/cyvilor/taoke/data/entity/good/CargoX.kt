/*
 * Holds the offerId, specId and quantity strings that Cargo also carries.
 */
package com.cyvilor.taoke.data.entity.good

data class CargoX(
    val offerId: String,
    val quantity: String,
    val specId: String
)

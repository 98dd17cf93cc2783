/*
 * Value type pairing a spec id with a quantity; equality and hash use both fields. toString writes
 * a JSON-like object, so spec 12 with quantity 2 gives {"specId":12,"quantity":2}.
 */
package com.cyvilor.taoke.module.order

class SkuQuantity constructor(private val specId: String, private val quantity: Int) {

    override fun toString(): String {
        return "{\"specId\":$specId,\"quantity\":$quantity}"
    }

    override fun equals(onther: Any?) = if (this === onther) {
        true
    } else if (onther !is SkuQuantity) {
        false
    } else {
        specId == onther.specId && quantity == onther.quantity
    }

    override fun hashCode(): Int {
        var res = specId.hashCode()
        res *= 31
        res += quantity.hashCode()
        return res
    }
}

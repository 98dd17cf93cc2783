/*
 * Holds one good's purchase selection; every field has a default, with quantity starting at 1.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.good.Child

class GoodBuyInfo(
    val goodId: String = "",
    val goodImg: String = "",
    val goodName: String = "",
    val quantity: Int = 1,
    val childs: MutableList<Child> = ArrayList(),
    val gifts: String = "",
    val selectedId: String = ""
)

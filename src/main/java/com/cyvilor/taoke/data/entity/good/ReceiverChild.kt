/*
 * Pairs one AliGoodDetail with a mutable list of Child entries, which is empty by default.
 */
package com.cyvilor.taoke.data.entity.good

data class ReceiverChild(var goodDetail: AliGoodDetail, var childs: MutableList<Child> = mutableListOf())

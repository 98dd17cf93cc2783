/*
 * Holds one named list of goods for the home page's center section.
 */
package com.cyvilor.taoke.data.entity.home

import com.cyvilor.taoke.data.entity.good.CommonGoodsList

data class RespHomeCenterDetail(
    val goodList: List<CommonGoodsList>?,
    val listName: String = ""
)

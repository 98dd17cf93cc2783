/*
 * Gson-parsed goods-library response that carries a list of goods and a list of categories.
 */
package com.cyvilor.taoke.data.entity.good

import com.google.gson.annotations.SerializedName

data class RespGoodLibrary(
    @SerializedName("goods_list") val goodsList: List<GoodLibraryItem>,
    @SerializedName("category") val category: List<GoodCategoryItem>

)

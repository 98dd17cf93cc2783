/*
 * Opens the goods detail for one CommonGoodsList item, passing its goodsId and type to
 * ActivityNavigator.openGoodDetail, whichever view was clicked.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.ActivityNavigator

class GoodsClickListener(private val list: CommonGoodsList) : View.OnClickListener {

    override fun onClick(it: View) {
        ActivityNavigator.openGoodDetail(list.goodsId, list.type)
    }
}

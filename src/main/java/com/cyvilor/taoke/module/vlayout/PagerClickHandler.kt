/*
 * Click listener for a recommended goods cell; it hands the captured item's type and goodsId to
 * JumpManager to open that goods page.
 */
package com.cyvilor.taoke.module.vlayout

import android.text.TextUtils
import android.view.View
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.JumpManager

/**
 * 分类推荐商品的点击事件处理
 * */
class PagerClickHandler(
    private val list: CommonGoodsList
) : View.OnClickListener {

    override fun onClick(it: View?) {
        TextUtils.isEmpty(list.goodsId)
        JumpManager.newInstance.jumpToGoods(list.type, list.goodsId)
    }
}

/*
 * Click listener for the upper-right tile of the home middle activity block; the click goes to
 * ActivityNavigator.openSectionJump with the Section captured at construction.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator

/**
 * 首页 -- 中部活动处的点击事件处理
 * */
class RightTopClickHandler(private val section: Section) : View.OnClickListener {

    override fun onClick(it: View?) {
        ActivityNavigator.openSectionJump(section)
    }
}

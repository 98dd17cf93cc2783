/*
 * Click listener for the upper-left tile of the home middle activity block; it passes the captured
 * Section to ActivityNavigator.openSectionJump and ignores the clicked view.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator

/**
 * 中部活动处 左上角处理
 * */
class LeftTopClickHandler(private val section: Section) : View.OnClickListener {

    override fun onClick(it: View?) {
        ActivityNavigator.openSectionJump(section)
    }
}

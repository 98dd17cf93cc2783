/*
 * Click listener for the lower-right tile of the home middle activity block, opening the
 * destination that ActivityNavigator.openSectionJump derives from the captured Section.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator

/**
 * 中部活动处 右下角处理
 * */
class RightBottomClickHandler(private val section: Section) : View.OnClickListener {

    override fun onClick(it: View?) {
        ActivityNavigator.openSectionJump(section)
    }
}

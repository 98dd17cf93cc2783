/*
 * Click listener for the lower-left tile of the home middle activity block; it forwards the
 * captured Section to ActivityNavigator.openSectionJump, whatever view was clicked.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator

/**
 * 中部活动处 左下角处理
 * */
class SectionClickHandler(private val section: Section) : View.OnClickListener {

    override fun onClick(it: View?) {
        ActivityNavigator.openSectionJump(section)
    }
}

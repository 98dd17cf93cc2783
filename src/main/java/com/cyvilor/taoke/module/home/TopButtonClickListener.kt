package com.cyvilor.taoke.module.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The back-to-top button of a home list: from more than ten rows down the list first jumps to row
 * ten (ScrollResetRunnable, posted), so the smooth scroll to the top stays short.
 */
class TopButtonClickListener(val fragment: HomeContainerItemFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val lm = fragment.recyclerView.layoutManager as LinearLayoutManager
        if (lm.findFirstVisibleItemPosition() > 10) {
            fragment.recyclerView.post(ScrollResetRunnable(this))
        } else {
            fragment.recyclerView.smoothScrollToPosition(0)
        }
    }
}

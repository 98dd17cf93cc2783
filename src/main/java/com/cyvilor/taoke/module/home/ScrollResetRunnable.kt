package com.cyvilor.taoke.module.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollResetRunnable(private val owner: TopButtonClickListener) : Runnable {
    override fun run() {
        // Jumps to row 10, then smooth scrolls to 0 on the fragment's recyclerView, in this order.
        owner.fragment.recyclerView.scrollToPosition(10)
        owner.fragment.recyclerView.smoothScrollToPosition(0)
    }
}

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

package com.cyvilor.taoke.module.self

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class SelfScrollRunnable(private val owner: SelfClickHandler) : Runnable {
    override fun run() {
        // Jumps to row 10 before smooth scrolling to 0 on the same view; keep this order.
        owner.fragment.recyclerView.scrollToPosition(10)
        owner.fragment.recyclerView.smoothScrollToPosition(0)
    }
}

/**
 * The back-to-top button of the self-run shop list: from more than ten rows down the list first
 * jumps to row ten (SelfScrollRunnable, posted), so the smooth scroll to the top stays short.
 */
class SelfClickHandler(val fragment: SelfFeaturedFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val lm = fragment.recyclerView.layoutManager as LinearLayoutManager
        if (lm.findFirstVisibleItemPosition() > 10) {
            fragment.recyclerView.post(SelfScrollRunnable(this))
        } else {
            fragment.recyclerView.smoothScrollToPosition(0)
        }
    }
}

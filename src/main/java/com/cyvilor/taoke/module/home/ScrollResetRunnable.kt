package com.cyvilor.taoke.module.home

class ScrollResetRunnable(private val owner: TopButtonClickListener) : Runnable {
    override fun run() {
        // Jumps to row 10, then smooth scrolls to 0 on the fragment's recyclerView, in this order.
        owner.fragment.recyclerView.scrollToPosition(10)
        owner.fragment.recyclerView.smoothScrollToPosition(0)
    }
}

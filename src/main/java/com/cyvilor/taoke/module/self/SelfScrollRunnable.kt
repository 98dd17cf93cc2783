package com.cyvilor.taoke.module.self

class SelfScrollRunnable(private val owner: SelfClickHandler) : Runnable {
    override fun run() {
        // Calls g(10) before h(0) on the same view; keep this order.
        SelfFeaturedFragment.recyclerViewOf(owner.fragment).g(10)
        SelfFeaturedFragment.recyclerViewOf(owner.fragment).h(0)
    }
}

package com.cyvilor.taoke.module.self

class SelfScrollRunnable(private val owner: SelfClickHandler) : Runnable {
    override fun run() {
        // Calls g(10) before h(0) on the same view; keep this order.
        owner.fragment.recyclerView.g(10)
        owner.fragment.recyclerView.h(0)
    }
}

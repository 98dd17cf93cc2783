/*
 * When run, scrolls the observer's RecyclerView to position 0, its first item.
 */
package com.cyvilor.taoke.module.search.list

internal class ScrollToTopTask(private val observer: ScrollTopObserver<*>) : Runnable {

    override fun run() {
        observer.view.scrollToPosition(0)
    }
}

package com.cyvilor.taoke.module.vlayout

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.cyvilor.taoke.R
import com.tmall.ultraviewpager.UltraViewPager
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p

/**
 * The goods detail pictures in one row that turns to the next picture every [interval] ms while the
 * screen is resumed ([GoodDetailLooperAdapter1] stops the loop on pause and resumes it).
 */
class GoodDetailLooperAdapter(
    lifecycle: Lifecycle,
    images: List<String>,
    private val interval: Long = 3000L
) : g_2() {

    private val pages = BannerAdapter.BannerItemAdapter(images)

    private val looper = LoopHandler()

    private var pager: UltraViewPager? = null

    private val loopTask = Runnable {
        val viewPager = pager?.viewPager
        if (viewPager != null && pages.count > 1) {
            viewPager.currentItem = (viewPager.currentItem + 1) % pages.count
        }
        resumeLoop()
    }

    init {
        lifecycle.addObserver(GoodDetailLooperAdapter1(this))
    }

    /** Shows the next picture after [interval] ms, replacing a turn already waiting. */
    fun resumeLoop() {
        looper.stop(loopTask)
        looper.start(loopTask, interval)
    }

    override fun getItemCount(): Int = if (pages.count == 0) 0 else 1

    override fun b(): Int = R.layout.layout_common_item_banner

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        val holder = super.onCreateViewHolder(parent, viewType)
        pager = holder.a<UltraViewPager>(R.id.ivViewPager).apply { setAdapter(pages) }
        return holder
    }

    /** Runs the loop task on the main thread. */
    class LoopHandler {
        private val handler = Handler(Looper.getMainLooper())

        fun start(task: Runnable, delayMillis: Long) {
            handler.postDelayed(task, delayMillis)
        }

        fun stop(task: Runnable) {
            handler.removeCallbacks(task)
        }
    }

    companion object {
        @JvmStatic
        fun getLooper(adapter: GoodDetailLooperAdapter): LoopHandler = adapter.looper

        @JvmStatic
        fun getLoopTask(adapter: GoodDetailLooperAdapter): Runnable = adapter.loopTask
    }
}

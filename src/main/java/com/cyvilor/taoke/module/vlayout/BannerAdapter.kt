package com.cyvilor.taoke.module.vlayout

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import com.cyvilor.taoke.R
import com.tmall.ultraviewpager.UltraViewPager
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

/**
 * A banner row whose pages turn by themselves: [task] shows the next page of [itemAdapter] and posts
 * itself again after [duration] ms through [helper]. [BannerLifecycleObserver] cancels it on pause and
 * posts it on resume, so it only runs while the screen is resumed.
 */
class BannerAdapter(lifecycle: Lifecycle, val itemAdapter: BannerItemAdapter, var duration: Long? = null) : g_2() {

    internal val helper = Helper()

    private var pager: UltraViewPager? = null

    internal val task: Runnable = object : Runnable {
        override fun run() {
            val viewPager = pager?.viewPager
            val count = itemAdapter.count
            if (viewPager != null && count > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % count
            }
            duration?.let { helper.postDelayed(this, it) }
        }
    }

    init {
        lifecycle.addObserver(BannerLifecycleObserver(this))
    }

    override fun getItemCount(): Int = if (itemAdapter.count == 0) 0 else 1

    override fun b(): Int = R.layout.layout_common_item_banner

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        val holder = super.onCreateViewHolder(parent, viewType)
        pager = holder.a<UltraViewPager>(R.id.ivViewPager).apply { setAdapter(itemAdapter) }
        return holder
    }

    /** Posts and cancels the page-turning task on the main thread. */
    class Helper {
        private val handler = Handler(Looper.getMainLooper())

        fun postDelayed(task: Runnable, delayMillis: Long) {
            handler.removeCallbacks(task)
            handler.postDelayed(task, delayMillis)
        }

        fun cancel(task: Runnable) {
            handler.removeCallbacks(task)
        }
    }

    /** The banner's pages, one picture each; a tap on any page calls [itemClickListener]. */
    class BannerItemAdapter(private val images: List<String>) : PagerAdapter() {

        var itemClickListener: (() -> Unit)? = null

        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = LayoutInflater.from(container.context).inflate(R.layout.home_view_pager_item, container, false)
            l.b.a().a(itemView.findViewById<MiddlewareView>(R.id.ivImage), images[position])
            itemView.setOnClickListener(BannerItemClickListener(this))
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}

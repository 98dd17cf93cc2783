/*
 * Slides an indicator view across its container in step with a RecyclerView's horizontal scroll,
 * so its position matches the scrolled fraction of the content.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ScrollIndicatorListener(
    private val adapter: HomeKingKongAdapter,
    private val container: FrameLayout,
    private val indicator: View
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val allSize = recyclerView.computeHorizontalScrollRange()
        // Keeps the largest scroll range seen so far in the adapter's selectedPosition, so the
        // divisor never shrinks between calls.
        if (allSize > adapter.selectedPosition) {
            adapter.selectedPosition = allSize
        }
        //获取横向当前的滚动偏移量
        val offset = recyclerView.computeHorizontalScrollOffset()
        val extent = recyclerView.computeHorizontalScrollExtent()
        val totalScrollValue = adapter.selectedPosition - extent
        // Range minus extent is the farthest reachable offset; with range 2000, extent 1000 and
        // offset 500, percent is 0.5, which puts a 40 px indicator in a 100 px container at
        // translationX 30. Percent stays 0 when the content does not overflow.
        val percent = if (totalScrollValue > 0) (offset * 1.0 / totalScrollValue) else 0.0
        val scrollWidth = container.width - indicator.width
        indicator.translationX = (scrollWidth * percent).toFloat()
    }
}

/*
 * Draws the background behind an UltraViewPagerView banner and turns one section into the next
 * with a circular reveal. Page-change callbacks track the current and next section index, the
 * scroll direction and the offset, then invalidate. When a drag begins from rest, the nested
 * BitmapCache fills both sections with bg_color and loads their bg_img, redrawing when an image
 * arrives. bindViewPager must run before anything is drawn, and onSizeChanged must give a positive
 * size before a mid-scroll frame.
 */
package com.cyvilor.taoke.widget

import androidx.collection.LruCache
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.module.vlayout.HomeBannerPagerAdapter
import com.tmall.ultraviewpager.UltraViewPagerAdapter
import com.tmall.ultraviewpager.UltraViewPagerView
import io.github.evnevan.android.ContextProvider
import io.github.evnevan.pineapple.ImageLoaderManager
import kotlin.math.pow
import kotlin.math.sqrt

class WaveView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    /**
     * Raw pager position from onPageSelected; it can exceed the section count, so onPageScrolled
     * reduces it modulo adapter.realCount.
     */
    private var currentPosition: Int = 0//当前的position
    private var positionOffset = 0f
    private var viewPager: UltraViewPagerView? = null
    private var adapter: UltraViewPagerAdapter? = null
    private var maxRadius = 0.0
    /**
     * Offscreen copy of the current section that gets the circle cut from it on each scroll frame;
     * uninitialized until the view first has a positive size.
     */
    private lateinit var drawBitmap: Bitmap
    private lateinit var drawCanvas: Canvas
    private var lastPosition = 0

    private var nextIndex = 0
    private var scrollingForward = false
    private var lastOffsetSum = 0.0f
    private var scrollState = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapCache: BitmapCache = BitmapCache(context) { invalidate() }


    /**
     * 当前选择的position
     */
    private var currentIndex: Int = 0

    private var settled = false

    init {
        paint.isAntiAlias = true
        currentIndex = -1
        settled = true
    }

    fun bindViewPager(viewPager: UltraViewPagerView) {
        this.viewPager = viewPager
        this.adapter = viewPager.adapter as UltraViewPagerAdapter
        this.viewPager!!.addOnPageChangeListener(this)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = adapter
        if (adapter == null || viewPager == null) {
            return
        }
        // Nothing is drawn while adapter.realCount is not positive.
        if (adapter.realCount > 0) {
            val section1: Section
            val section2: Section
            val adapter1 = adapter.adapter as HomeBannerPagerAdapter
            section1 = adapter1.getSection(currentIndex)
            section2 = adapter1.getSection(nextIndex)

            // bg_color holds hex digits without '#', so "FF5500" parses as #FF5500; an empty value
            // falls back to white here, while onPageScrolled gives startLoad colorPrimary.
            val bitmap1 = bitmapCache.getBitmap(currentIndex,
                    if (section1.bg_color.isNotEmpty()) {
                        Color.parseColor("#${section1.bg_color}")
                    } else {
                        Color.WHITE
                    }, width, height)
            val bitmap2 = bitmapCache.getBitmap(nextIndex, if (section2.bg_color.isNotEmpty()) {
                Color.parseColor("#${section2.bg_color}")
            } else {
                Color.WHITE
            }, width, height)

            if (positionOffset == 0f) {
                canvas.drawBitmap(bitmap1, 0f, 0f, null)
            } else if (positionOffset < 1) {
                // Start a new offscreen layer
                val saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
                // Draw the new page
                canvas.drawBitmap(bitmap2, 0f, 0f, null)

                // Draw the old page and "cut" from it a transparent circle
                drawCanvas.drawBitmap(bitmap1, 0f, 0f, paint)
                // CLEAR wipes the circle's pixels to transparent in drawBitmap, so the next
                // section drawn beneath shows through.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                if (scrollingForward) {
                    // Forward: the circle is centred on the right edge and its radius grows with
                    // the offset; with maxRadius 1345, offset 0.25 gives about 336.
                    drawCanvas.drawCircle(width.toFloat(), height.toFloat() / 2, (maxRadius * positionOffset).toFloat(), paint)
                } else {
                    // Backward: the offset falls from 1 toward 0, so the left-edge circle sized by
                    // 1 - offset also grows as the scroll proceeds.
                    drawCanvas.drawCircle(0f, height.toFloat() / 2, (maxRadius * (1 - positionOffset)).toFloat(), paint)
                }
                // The shared paint must lose CLEAR before it draws drawBitmap onto canvas, or that
                // draw would erase instead of paint.
                paint.xfermode = null

                // Draw the old page on the view
                canvas.drawBitmap(drawBitmap, 0f, 0f, paint)

                // Restore the layer saved at the beginning of the method
                canvas.restoreToCount(saveCount)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            settled = true
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float,
                                positionOffsetPixels: Int) {
        this.positionOffset = positionOffset
        // currentIndex follows currentPosition, the last selected page, not the scrolled position
        // argument; a realCount of 0 makes the % throw ArithmeticException.
        if (lastPosition != position) {
            // Example: currentPosition 7 with adapter.realCount 3 gives index 1.
            currentIndex = currentPosition % adapter!!.realCount
        }
        // A new position or an offset at a page boundary refreshes the direction and next index;
        // otherwise only the first frame of a drag from rest goes on to start loads, which also
        // clears settled.
        if (lastPosition != position || positionOffset == 0f || positionOffset >= 1f) {
            updateDirection(position, positionOffset, viewPager!!, adapter!!)
            lastPosition = position
        } else if (settled && scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            settled = false
            val adapter = adapter!!
            updateDirection(position, positionOffset, viewPager!!, adapter)
            val section1: Section
            val section2: Section
            val homeBannerPagerAdapter = adapter.adapter as HomeBannerPagerAdapter
            section1 = homeBannerPagerAdapter.getSection(currentIndex)
            section2 = homeBannerPagerAdapter.getSection(nextIndex)
            val currentImgUrl = section1.bg_img
            val color1 = if (section1.bg_color.isNotEmpty()) {
                Color.parseColor("#${section1.bg_color}")
            } else {
                ContextCompat.getColor(ContextProvider.getContext(), R.color.colorPrimary)
            }
            // startLoad does nothing for an index already loading or loaded, so later drags do not
            // reload it.
            bitmapCache.startLoad(currentIndex, currentImgUrl, color1, width, height)

            val nextImgUrl = section2.bg_img
            val color2 = if (section2.bg_color.isNotEmpty()) {
                Color.parseColor("#${section2.bg_color}")
            } else {
                ContextCompat.getColor(ContextProvider.getContext(), R.color.colorPrimary)
            }
            bitmapCache.startLoad(nextIndex, nextImgUrl, color2, width, height)
        }
        lastOffsetSum = position + positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap rejects zero sizes, so nothing is allocated until the view has both
        // dimensions.
        if (width > 0 && height > 0) {
            drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawCanvas = Canvas(drawBitmap)
            // The distance from the right-edge midpoint to the far corner, sqrt((h/2)² + w²), plus
            // 20%; for example, 1080×600 gives about 1121, so maxRadius is about 1345.
            maxRadius = sqrt(height.toDouble().div(2).pow(2) + width.toDouble().pow(2)) * 1.2
        }
    }

    /**
     * Wraps around: forward from adapter.realCount - 1 goes to 0, and backward from 0 goes to
     * adapter.realCount - 1.
     */
    private fun updateDirection(position: Int, positionOffset: Float, viewPager: UltraViewPagerView,
                                adapter: UltraViewPagerAdapter) {
        val current = position + positionOffset
        // Example: lastOffsetSum 2.3, then position 2 with offset 0.4 gives 2.4, so the scroll
        // counts as forward.
        scrollingForward = current > lastOffsetSum
        nextIndex = if (scrollingForward) {
            if (currentIndex == adapter.realCount - 1) 0
            else currentIndex + 1
        } else {
            if (currentIndex == 0) adapter.realCount - 1
            else currentIndex - 1
        }
    }

    /**
     * Keeps one bitmap per section index, filled with a colour at first and replaced by the scaled
     * image once it loads; invalidateCallback redraws the view.
     */
    private class BitmapCache(
            private val context: Context,
            val invalidateCallback: () -> Unit
    ) {

        /**
         * Holds at most 30 bitmaps, each entry counting as one; an evicted index falls back to a
         * fresh colour bitmap in getBitmap.
         */
        val cache = LruCache<Int, Bitmap>(30)
        val states = SparseArray<LoadState>()

        /**
         * 缓存一个bitmap
         */
        fun startLoad(position: Int, url: String, color: Int, width: Int, height: Int) {
            val state = states.get(position, LoadState.READY)
            if (state == LoadState.READY) {
                states.put(position, LoadState.PENDING)
                var defaultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                defaultBitmap.eraseColor(color)
                cache.put(position, defaultBitmap)

                ImageLoaderManager.getInstance().getBitmap(context, url, { res: Bitmap? ->
                    synchronized(this) {
                        // FINISH is set even when res is null, so a failed load is not retried,
                        // and the colour placeholder stays in the cache.
                        states.put(position, LoadState.FINISH)
                        if (res != null) {
                            defaultBitmap = Bitmap.createScaledBitmap(res, width, height, false)
                            cache.put(position, defaultBitmap)
                            invalidateCallback()
                        }
                    }
                })
            }
        }

        fun getBitmap(position: Int, color: Int, width: Int, height: Int): Bitmap {
            val state = states.get(position, LoadState.READY)
            var resultBitmap: Bitmap? = null
            // The cache is read only after the load finishes; while PENDING, a new colour bitmap
            // is made on every call, so the placeholders from startLoad are not drawn then.
            if (state == LoadState.FINISH) {
                resultBitmap = cache.get(position)
            }
            if (resultBitmap == null) {
                resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                resultBitmap.eraseColor(color)
            }

            return resultBitmap!!
        }
    }

    /**
     * states moves an index from READY to PENDING in startLoad and to FINISH in the load callback;
     * nothing here moves it back.
     */
    private enum class LoadState {
        READY,//可加载
        PENDING,//加载中
        FINISH//加载完成
    }
}

// Stand-in for UltraViewPager (the served com.alibaba.android:ultraviewpager is built on the old support
// library, not androidx): a pager with auto-scroll, an infinite loop, vertical scrolling, a width-to-height ratio and pages
// narrower than the view.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {
    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }

    private final UltraViewPagerView viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UltraViewPagerAdapter adapter;
    private boolean infiniteLoop;
    private float multiScreen = 1f;
    private float ratio = Float.NaN;
    private int autoScrollInterval;
    /**
     * Each tick moves the pager on, even while a finger is on it; UltraViewPager itself stops its
     * timer on touch down and starts it again on release.
     */
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            viewPager.nextItem();
            handler.postDelayed(this, autoScrollInterval);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new UltraViewPagerView(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public PagerAdapter getAdapter() {
        return viewPager.getAdapter();
    }

    public void setAdapter(PagerAdapter pagerAdapter) {
        adapter = pagerAdapter instanceof UltraViewPagerAdapter ? (UltraViewPagerAdapter) pagerAdapter : new UltraViewPagerAdapter(pagerAdapter);
        adapter.setInfiniteLoop(infiniteLoop);
        adapter.setMultiScreen(multiScreen);
        adapter.pager = viewPager;
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(adapter.centre(), false);
    }

    public void setInfiniteLoop(boolean loop) {
        infiniteLoop = loop;
        if (adapter != null) setAdapter(adapter);
    }

    public void setScrollMode(ScrollMode mode) {
        viewPager.setVertical(mode == ScrollMode.VERTICAL);
    }

    public void setAutoMeasureHeight(boolean auto) {
        viewPager.setAutoMeasureHeight(auto);
    }

    /** Width divided by height; the height follows the width. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    /** The share of the width one page takes. */
    public void setMultiScreen(float ratio) {
        multiScreen = ratio;
        if (adapter != null) adapter.setMultiScreen(ratio);
        viewPager.setClipChildren(ratio >= 1f);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setAutoScroll(int intervalInMillis) {
        disableAutoScroll();
        autoScrollInterval = intervalInMillis;
        if (intervalInMillis > 0) handler.postDelayed(autoScroll, intervalInMillis);
    }

    public void disableAutoScroll() {
        handler.removeCallbacks(autoScroll);
        autoScrollInterval = 0;
    }

    /** Rebuilds the pages from the adapter's current data. */
    public void refresh() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(autoScroll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollInterval > 0) setAutoScroll(autoScrollInterval);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!Float.isNaN(ratio) && ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

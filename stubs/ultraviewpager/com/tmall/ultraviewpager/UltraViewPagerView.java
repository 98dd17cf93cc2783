// Stand-in for UltraViewPager (the served com.alibaba.android:ultraviewpager is built on the old support
// library, not androidx): the ViewPager inside UltraViewPager; in vertical mode it swaps the touch axes and its pages slide
// up and down.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPagerView extends ViewPager {
    private boolean vertical;
    private boolean autoMeasureHeight;

    public UltraViewPagerView(Context context) {
        this(context, null);
    }

    public UltraViewPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setVertical(boolean vertical) {
        this.vertical = vertical;
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, vertical ? (page, position) -> {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        } : null);
    }

    void setAutoMeasureHeight(boolean auto) {
        autoMeasureHeight = auto;
        requestLayout();
    }

    /** A plain adapter is wrapped: by the UltraViewPager holding this view (with its loop and page width), else as it is. */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (adapter != null && !(adapter instanceof UltraViewPagerAdapter)) {
            if (getParent() instanceof UltraViewPager) {
                ((UltraViewPager) getParent()).setAdapter(adapter);
                return;
            }
            adapter = new UltraViewPagerAdapter(adapter);
        }
        super.setAdapter(adapter);
    }

    /** Moves to the next page (wrapping on a looping adapter). */
    public void nextItem() {
        if (getAdapter() == null || getAdapter().getCount() == 0) return;
        setCurrentItem(getNextItem(), true);
    }

    /** The index nextItem() moves to: the page after the current one, 0 after the last. */
    public int getNextItem() {
        int next = getCurrentItem() + 1;
        return getAdapter() == null || next >= getAdapter().getCount() ? 0 : next;
    }

    private MotionEvent swap(MotionEvent ev) {
        float w = getWidth(), h = getHeight();
        if (w > 0 && h > 0) ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!vertical) return super.onInterceptTouchEvent(ev);
        boolean intercepted = super.onInterceptTouchEvent(swap(ev));
        swap(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(vertical ? swap(ev) : ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (autoMeasureHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

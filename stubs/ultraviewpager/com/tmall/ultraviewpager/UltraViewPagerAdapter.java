// Stand-in for UltraViewPager (the served com.alibaba.android:ultraviewpager is built on the old support
// library, not androidx): wraps a PagerAdapter; with the infinite loop on (and more than one page) it offers many copies of
// the pages so that swiping wraps around.
package com.tmall.ultraviewpager;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPagerAdapter extends PagerAdapter {
    static final int LOOP_COPIES = 400;
    private final PagerAdapter adapter;
    private boolean infiniteLoop;
    private float multiScreen = 1f;
    /** Set by UltraViewPager: a data change re-centres it while looping, as the real adapter does. */
    ViewPager pager;

    public UltraViewPagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    void setInfiniteLoop(boolean loop) {
        infiniteLoop = loop;
        notifyDataSetChanged();
    }

    boolean isLooping() {
        return infiniteLoop && getRealCount() > 1;
    }

    /** The page a looping pager starts on: the first page in the middle copy. */
    int centre() {
        return isLooping() ? getRealCount() * (LOOP_COPIES / 2) : 0;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (pager != null && isLooping()) pager.setCurrentItem(centre(), false);
    }

    void setMultiScreen(float ratio) {
        multiScreen = ratio;
    }

    @Override
    public int getCount() {
        return isLooping() ? getRealCount() * LOOP_COPIES : getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, position % Math.max(1, getRealCount()));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, position % Math.max(1, getRealCount()), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        return multiScreen;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(position % Math.max(1, getRealCount()));
    }
}

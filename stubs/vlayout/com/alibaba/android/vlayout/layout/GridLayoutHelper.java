// Stand-in for vlayout's GridLayoutHelper (see LayoutHelper): the section's items in spanCount columns.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {

    private int spanCount;
    private int vGap, hGap;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) { this(spanCount, 0); }

    public GridLayoutHelper(int spanCount, int itemCount) {
        this.spanCount = Math.max(1, spanCount);
        setItemCount(itemCount);
    }

    @Override
    public int getSpanCount() { return spanCount; }

    public void setSpanCount(int spanCount) { this.spanCount = Math.max(1, spanCount); }

    /**
     * The gaps are only stored and read back here; vlayout's GridLayoutHelper puts them between
     * the cells.
     */
    public void setGap(int gap) { vGap = gap; hGap = gap; }
    public void setVGap(int gap) { vGap = gap; }
    public void setHGap(int gap) { hGap = gap; }
    public int getVGap() { return vGap; }
    public int getHGap() { return hGap; }

    public boolean isAutoExpand() { return autoExpand; }
    public void setAutoExpand(boolean autoExpand) { this.autoExpand = autoExpand; }
}

// Stand-in for vlayout's VirtualLayoutManager (see LayoutHelper), on androidx's GridLayoutManager: the DelegateAdapter
// bound to it sets the column count (least common multiple of its sections' columns) and each item's span.
package com.alibaba.android.vlayout;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends GridLayoutManager {

    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public VirtualLayoutManager(Context context) { this(context, VERTICAL); }

    public VirtualLayoutManager(Context context, int orientation) {
        super(context, 1, orientation, false);
    }

    void attach(final DelegateAdapter adapter) {
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.spanSizeAt(position, getSpanCount());
            }
        });
    }

    /**
     * How far the list is scrolled from its start: exact while the first item is on screen, further
     * down estimated from the first visible row's height (the stand-in keeps no cache of row sizes).
     */
    public int getOffsetToStart() {
        if (getChildCount() == 0) return 0;
        android.view.View first = getChildAt(0);
        int above = getPosition(first) / Math.max(getSpanCount(), 1);
        return getPaddingTop() - getDecoratedTop(first) + above * getDecoratedMeasuredHeight(first);
    }
}

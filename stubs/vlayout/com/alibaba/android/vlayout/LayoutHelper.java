// Stand-in for vlayout's LayoutHelper (com.alibaba.android:vlayout is served only on the support library, the app is on
// androidx). Written from the app's calls: a section's item count, columns, margins, padding and background colour.
// Only the columns change the layout here (VirtualLayoutManager); the rest is kept for the section's owner.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    private int itemCount;
    protected int mMarginLeft, mMarginTop, mMarginRight, mMarginBottom;
    protected int mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom;
    protected int mBgColor;

    public int getItemCount() { return itemCount; }

    public void setItemCount(int itemCount) { this.itemCount = itemCount; }

    /** Columns of the section: each item spans total / getSpanCount() of the manager's columns. */
    public int getSpanCount() { return 1; }

    public void setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left; mMarginTop = top; mMarginRight = right; mMarginBottom = bottom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left; mPaddingTop = top; mPaddingRight = right; mPaddingBottom = bottom;
    }

    public int getMarginLeft() { return mMarginLeft; }
    public void setMarginLeft(int v) { mMarginLeft = v; }
    public int getMarginTop() { return mMarginTop; }
    public void setMarginTop(int v) { mMarginTop = v; }
    public int getMarginRight() { return mMarginRight; }
    public void setMarginRight(int v) { mMarginRight = v; }
    public int getMarginBottom() { return mMarginBottom; }
    public void setMarginBottom(int v) { mMarginBottom = v; }
    public int getPaddingLeft() { return mPaddingLeft; }
    public void setPaddingLeft(int v) { mPaddingLeft = v; }
    public int getPaddingTop() { return mPaddingTop; }
    public void setPaddingTop(int v) { mPaddingTop = v; }
    public int getPaddingRight() { return mPaddingRight; }
    public void setPaddingRight(int v) { mPaddingRight = v; }
    public int getPaddingBottom() { return mPaddingBottom; }
    public void setPaddingBottom(int v) { mPaddingBottom = v; }
    public int getBgColor() { return mBgColor; }
    public void setBgColor(int color) { mBgColor = color; }
}

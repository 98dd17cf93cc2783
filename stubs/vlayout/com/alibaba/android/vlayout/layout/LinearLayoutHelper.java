// Stand-in for vlayout's LinearLayoutHelper (see LayoutHelper): one item per row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {

    private int dividerHeight;

    public int getDividerHeight() { return dividerHeight; }

    public void setDividerHeight(int dividerHeight) { this.dividerHeight = dividerHeight; }
}

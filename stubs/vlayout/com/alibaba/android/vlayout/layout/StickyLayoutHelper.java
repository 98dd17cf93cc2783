// Stand-in for vlayout's StickyLayoutHelper (see LayoutHelper): a full-width item; it scrolls with the list here.
package com.alibaba.android.vlayout.layout;

public class StickyLayoutHelper extends LinearLayoutHelper {
}

// Stand-in for vlayout's SingleLayoutHelper (see LayoutHelper): a section of one full-width item.
package com.alibaba.android.vlayout.layout;

public class SingleLayoutHelper extends LinearLayoutHelper {
}

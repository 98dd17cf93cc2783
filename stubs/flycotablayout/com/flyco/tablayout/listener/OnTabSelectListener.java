// Stand-in for FlycoTabLayout (com.flyco.tablayout is not served by Maven Central): told when a tab is picked, or picked again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

/*
 * Plain holder that pairs a custom View with its selected and enabled flags and a
 * ShanYanCustomInterface callback; it has no behaviour of its own.
 */
package com.chuanglan.shanyan_sdk.view;

import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class CustomViewConfig {
    public View view;

    public boolean selected;

    public boolean enabled;

    public ShanYanCustomInterface customInterface;
}

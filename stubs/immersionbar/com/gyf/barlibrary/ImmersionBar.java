// Stand-in for ImmersionBar (com.gyf.barlibrary is not served by Maven Central): sets the status bar's
// colour and icon shade through the activity's window, the soft-input mode, and reports the keyboard
// opening or closing from the visible frame of the window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Chained setters only record settings, and init() applies them to the window: a colour resource
 * to the status bar, the light-status-bar flag for dark icons, and the soft-input mode. A listener
 * then gets the keyboard height as root-view height minus visible-frame bottom. It is told only
 * when that height differs from the last layout's, and the first layout is just recorded.
 */
public class ImmersionBar {
    private final Activity activity;
    private Integer statusBarColorRes;
    private Boolean darkFont;
    private boolean keyboardEnable;
    private int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    private OnKeyboardListener keyboardListener;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /** @param colorRes a colour resource */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int mode) {
        keyboardEnable = enable;
        keyboardMode = mode;
        return this;
    }

    public ImmersionBar keyboardMode(int mode) {
        keyboardMode = mode;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        keyboardListener = listener;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (statusBarColorRes != null) {
            window.setStatusBarColor(activity.getResources().getColor(statusBarColorRes, activity.getTheme()));
        }
        View decor = window.getDecorView();
        if (darkFont != null) {
            int flags = decor.getSystemUiVisibility();
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
        if (keyboardEnable) window.setSoftInputMode(keyboardMode);
        final OnKeyboardListener listener = keyboardListener;
        if (listener != null) {
            decor.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                private int lastHeight = -1;

                @Override
                public void onGlobalLayout() {
                    Rect frame = new Rect();
                    decor.getWindowVisibleDisplayFrame(frame);
                    int keyboard = Math.max(0, decor.getRootView().getHeight() - frame.bottom);
                    if (keyboard != lastHeight) {
                        if (lastHeight >= 0) listener.onKeyboardChange(keyboard > 0, keyboard);
                        lastHeight = keyboard;
                    }
                }
            });
        }
    }
}

// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh is not served by Maven Central): a header that tells the state in a line of text.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Only a centred line of text, without the library ClassicsHeader's arrow, progress icon and
 * update time. setPrimaryColors takes only the first colour, for the background, where the library
 * also uses a second for the text.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText("下拉可以刷新");
    }

    @Override public View getView() { return this; }
    @Override public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate; }
    @Override public void setPrimaryColors(int... colors) { if (colors.length > 0) setBackgroundColor(colors[0]); }
    @Override public void onInitialized(RefreshKernel kernel, int height, int extendHeight) { }
    @Override public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) { }
    @Override public void onPulling(float percent, int offset, int height, int extendHeight) { }
    @Override public void onReleasing(float percent, int offset, int height, int extendHeight) { }
    @Override public void onReleased(RefreshLayout layout, int height, int extendHeight) { }
    @Override public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) { }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }

    @Override public boolean isSupportHorizontalDrag() { return false; }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh: setText("下拉可以刷新"); break;
            case ReleaseToRefresh: setText("释放立即刷新"); break;
            case Refreshing: setText("正在刷新..."); break;
            default: break;
        }
    }
}

// Stand-in for ZXingLite (com.king.zxing is not served by Maven Central): the scanner screen a subclass gives its layout, preview surface and viewfinder to. There is no
// camera on this host, so the preview stays empty and no frame is ever decoded; decoding a picture goes
// through CodeUtils.
package com.king.zxing;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    protected SurfaceView surfaceView;
    protected View viewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) setContentView(getLayoutId());
        surfaceView = getSurfaceViewId() != 0 ? findViewById(getSurfaceViewId()) : null;
        viewfinderView = getViewfinderViewId() != 0 ? findViewById(getViewfinderViewId()) : null;
    }

    /** The screen's layout; 0 = none. */
    public int getLayoutId() {
        return 0;
    }

    public int getSurfaceViewId() {
        return 0;
    }

    public int getViewfinderViewId() {
        return 0;
    }
}

// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central): called when a custom view on the login page is clicked.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}

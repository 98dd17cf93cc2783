/*
 * Closes CTCCPrivacyProtocolActivity when the page tries to navigate, if the activity's
 * closeOnUrlLoading flag is set; otherwise WebView's default handling applies.
 */
package com.chuanglan.shanyan_sdk.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PrivacyWebViewClient extends WebViewClient {
    final CTCCPrivacyProtocolActivity activity;
    PrivacyWebViewClient(CTCCPrivacyProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the navigation was handled, so the new URL is not
        // loaded.
        if (this.activity.closeOnUrlLoading) {
            this.activity.finish();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}

// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central): the page that shows the carrier's privacy terms in a WebView; with closeOnUrlLoading set, following
// a link closes it.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class CTCCPrivacyProtocolActivity extends Activity {
    boolean closeOnUrlLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        closeOnUrlLoading = getIntent().getBooleanExtra("closeOnUrlLoading", false);
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) webView.loadUrl(url);
    }
}

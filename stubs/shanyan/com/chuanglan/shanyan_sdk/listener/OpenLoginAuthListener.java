// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central): whether the one-key login page could be opened (1000 = opened).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}

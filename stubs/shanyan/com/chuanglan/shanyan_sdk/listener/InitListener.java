// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central): the outcome of the SDK's start.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}

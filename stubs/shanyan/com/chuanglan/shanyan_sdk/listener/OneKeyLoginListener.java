// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central): the outcome of a one-key login (1000 = a carrier token in result).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}

// Stand-in for Alibaba Baichuan trade (not served by Maven Central): the outcome of the SDK's start.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}

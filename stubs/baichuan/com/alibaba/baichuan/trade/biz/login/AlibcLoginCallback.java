// Stand-in for Alibaba Baichuan trade (not served by Maven Central): the outcome of a Taobao sign-in.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code, String userId, String nick);

    void onFailure(int code, String msg);
}

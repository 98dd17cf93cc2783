// Stand-in for Alibaba Baichuan trade (not served by Maven Central): how a page is to be shown.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private String clientType;
    private String backUrl;
    private AlibcFailModeType nativeOpenFailedMode;

    public OpenType getOpenType() { return openType; }
    public void setOpenType(OpenType v) { openType = v; }
    public String getClientType() { return clientType; }
    public void setClientType(String v) { clientType = v; }
    public String getBackUrl() { return backUrl; }
    public void setBackUrl(String v) { backUrl = v; }
    public AlibcFailModeType getNativeOpenFailedMode() { return nativeOpenFailedMode; }
    public void setNativeOpenFailedMode(AlibcFailModeType v) { nativeOpenFailedMode = v; }
}

// Stand-in for Alibaba Baichuan trade (not served by Maven Central): what to do when the Taobao client can't open a page.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5, AlibcNativeFailModeJumpDOWNLOAD
}

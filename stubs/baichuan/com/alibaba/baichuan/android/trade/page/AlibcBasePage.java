// Stand-in for Alibaba Baichuan trade (not served by Maven Central): a Taobao page to open.
package com.alibaba.baichuan.android.trade.page;

public class AlibcBasePage {
}

// Stand-in for Alibaba Baichuan trade (not served by Maven Central): what a finished trade reports.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}

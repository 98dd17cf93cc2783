// Stand-in for Alibaba Baichuan trade (not served by Maven Central): the rebate ids a page is opened with.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    private String pid;
    private String unionId;
    private String subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }

    public String getPid() { return pid; }
    public void setPid(String v) { pid = v; }
}

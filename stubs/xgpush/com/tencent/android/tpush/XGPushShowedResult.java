// Stand-in for Tencent XG push (not served by Maven Central): a result the push receiver is handed.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    @Override
    public String toString() {
        return "XGPushShowedResult{}";
    }
}

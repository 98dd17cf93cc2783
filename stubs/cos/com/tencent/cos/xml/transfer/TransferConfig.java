// Stand-in for Tencent COS (com.tencent.qcloud:cosxml is not served by Maven Central): how transfers are cut up.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    final long sliceSize;

    TransferConfig(long sliceSize) {
        this.sliceSize = sliceSize;
    }

    public static class Builder {
        private long sliceSize = 1024 * 1024;

        public TransferConfig build() {
            return new TransferConfig(sliceSize);
        }
    }
}

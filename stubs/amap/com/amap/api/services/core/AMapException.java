// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** No place matches. */
    public static final int CODE_AMAP_NO_DATA = 1901;
}

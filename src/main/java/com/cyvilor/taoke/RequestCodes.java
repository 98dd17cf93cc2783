/*
 * Holds one shared request code, 210, boxed as an Integer.
 */
package com.cyvilor.taoke;

public final class RequestCodes {

    public static final Integer ACTIVITY_REQUEST_CODE = 210;

}

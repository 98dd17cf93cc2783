// Stand-in for JD Kepler (not served by Maven Central): extra parameters of an opened page.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}

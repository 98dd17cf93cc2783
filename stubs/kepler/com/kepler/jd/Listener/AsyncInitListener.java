// Stand-in for JD Kepler (not served by Maven Central): the outcome of the SDK's start.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}

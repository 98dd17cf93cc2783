// Stand-in for JD Kepler (not served by Maven Central): the status of opening a page in the JD app.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}

// Stand-in for ParallaxBackLayout (swipe-back with parallax, not served by Maven Central): its activity
// callbacks add no swipe-back effect.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * One shared instance whose callbacks all have empty bodies, so registering it changes nothing.
 */
public final class ParallaxHelper implements Application.ActivityLifecycleCallbacks {
    private static final ParallaxHelper instance = new ParallaxHelper();

    private ParallaxHelper() {
    }

    public static ParallaxHelper getInstance() {
        return instance;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}

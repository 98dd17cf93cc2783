// Stand-in for DoraemonKit (a debug panel, not served by Maven Central): installing it does nothing.
package com.didichuxing.doraemonkit;

import android.app.Application;

public final class DoraemonKit {
    private DoraemonKit() {
    }

    public static void install(Application application) {
    }
}

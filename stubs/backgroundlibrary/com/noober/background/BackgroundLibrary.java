// Stand-in for BackgroundLibrary (drawables from layout attributes, not served by Maven Central): inject
// does nothing, so views keep the backgrounds their layouts and styles give them.
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}

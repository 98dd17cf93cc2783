// Stand-in for ExoPlayer (the served 2.14/2.19 lack ExoPlayerFactory and the API the app calls; and no
// video decoder or renderer runs on this host): makes players.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}

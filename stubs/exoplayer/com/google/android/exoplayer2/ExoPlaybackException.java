// Stand-in for ExoPlayer (the served 2.14/2.19 lack ExoPlayerFactory and the API the app calls; and no
// video decoder or renderer runs on this host): why playback failed.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}

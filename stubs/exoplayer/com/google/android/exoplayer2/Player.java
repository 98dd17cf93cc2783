// Stand-in for ExoPlayer (the served 2.14/2.19 lack ExoPlayerFactory and the API the app calls; and no
// video decoder or renderer runs on this host): a player and its states.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    int getPlaybackState();
}

// Stand-in for ExoPlayer (the served 2.14/2.19 lack ExoPlayerFactory and the API the app calls; and no
// video decoder or renderer runs on this host): told about the player's state.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface AnalyticsListener {
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
    }

    default void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
    }
}

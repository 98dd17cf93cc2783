// Stand-in for ExoPlayer (the served 2.14/2.19 lack ExoPlayerFactory and the API the app calls; and no
// video decoder or renderer runs on this host). No video can be decoded here: prepare() reports a playback error to the listeners and the player
// stays idle; playWhenReady is kept and reported.
package com.google.android.exoplayer2;

import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArrayList<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private boolean released;

    SimpleExoPlayer() {
    }

    private AnalyticsListener.EventTime now() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource source) {
        if (released) return;
        state = STATE_IDLE;
        ExoPlaybackException error = new ExoPlaybackException("No video decoder in this build for " + source.getUri());
        for (AnalyticsListener l : listeners) l.onPlayerError(now(), error);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (AnalyticsListener l : listeners) l.onPlayerStateChanged(now(), playWhenReady, state);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    public void release() {
        released = true;
        state = STATE_IDLE;
        listeners.clear();
    }
}

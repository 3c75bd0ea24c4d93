/*
 * Stand-in for dotLottie's native player (com.dotlottie.dlplayer), which no registry here serves.
 * It renders nothing: it keeps the playing state and tells the view's listeners of play and stop.
 */
package com.dotlottie.dlplayer;

import java.util.List;

import unnamed.DotLottieListener;

public class DotLottiePlayer {
    private final List<DotLottieListener> listeners;
    private boolean playing;

    public DotLottiePlayer(List<DotLottieListener> listeners) {
        this.listeners = listeners;
    }

    public boolean play() {
        playing = true;
        for (DotLottieListener listener : listeners) {
            listener.onPlay();
        }
        return true;
    }

    public boolean stop() {
        playing = false;
        for (DotLottieListener listener : listeners) {
            listener.onStop();
        }
        return true;
    }

    public boolean isPlaying() {
        return playing;
    }
}

/*
 * Receives the dot-lottie player's playback callbacks: load and load error, play, pause, stop,
 * complete, each loop, and each frame changed and rendered. No callback reads its argument, so
 * frame numbers and loop counts are dropped before the throw null.
 */
package com.tordelia.dotlottie.core.compose.runtime;

import com.dotlottie.dlplayer.Observer;

import unnamed.gt;

// Every callback throws a NullPointerException
public final class DotLottieController$subscribe$1 implements Observer {
    gt controller;

    public DotLottieController$subscribe$1(gt controller) {
    }

    @Override
    public void onComplete() {
        throw null;
    }

    @Override
    public void onFrame(float frameNo) {
        throw null;
    }

    @Override
    public void onLoad() {
        throw null;
    }

    @Override
    public void onLoadError() {
        throw null;
    }

    @Override
    public void onLoop_WZ4Q5Ns(int loopCount) {
        throw null;
    }

    @Override
    public void onPause() {
        throw null;
    }

    @Override
    public void onPlay() {
        throw null;
    }

    @Override
    public void onRender(float frameNo) {
        throw null;
    }

    @Override
    public void onStop() {
        throw null;
    }
}

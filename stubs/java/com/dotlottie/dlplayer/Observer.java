/*
 * Stand-in for the dotLottie player's observer (the dotLottie renderer is not served here). The
 * loop callback keeps the name that Java callers see for Kotlin's onLoop(UInt).
 */
package com.dotlottie.dlplayer;

public interface Observer {
    void onComplete();

    void onFrame(float frameNo);

    void onLoad();

    void onLoadError();

    void onLoop_WZ4Q5Ns(int loopCount);

    void onPause();

    void onPlay();

    void onRender(float frameNo);

    void onStop();
}

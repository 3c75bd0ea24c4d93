/* Stand-in for dotLottie's player event listener (the dotLottie renderer is not served here). */
package unnamed;

public interface PlayerListener {
    void onComplete();

    void onFrameChanged();

    void onLoad();

    void onLoadError();

    void onLoopCompleted();

    void onPause();

    void onPlay();

    void onFrameRendered();

    void onStop();
}

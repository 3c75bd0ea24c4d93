/* Stand-in for dotLottie's event listener (the dotLottie renderer is not served here). */
package unnamed;

public interface DotLottieListener {
    void onError(Throwable error);

    void onLoop();

    void onFreeze();

    void onUnFreeze();

    void onComplete();

    void onDestroy();

    void onLoad();

    void onLoadError();

    void onPause();

    void onPlay();

    void onStop();
}

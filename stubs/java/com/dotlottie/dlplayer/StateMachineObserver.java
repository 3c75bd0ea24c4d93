/* Stand-in for the dotLottie player's state-machine observer (the renderer is not served here). */
package com.dotlottie.dlplayer;

public interface StateMachineObserver {
    void onStateEntered(String enteringState);

    void onStateExit(String leavingState);

    void onTransition(String previousState, String newState);
}

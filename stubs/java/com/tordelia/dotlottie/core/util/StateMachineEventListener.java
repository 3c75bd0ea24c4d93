/* Stand-in for dotLottie's state-machine listener (the dotLottie renderer is not served here). */
package com.tordelia.dotlottie.core.util;

public interface StateMachineEventListener {
    void onStateEntered(String enteringState);

    void onStateExit(String leavingState);

    void onTransition(String previousState, String newState);
}

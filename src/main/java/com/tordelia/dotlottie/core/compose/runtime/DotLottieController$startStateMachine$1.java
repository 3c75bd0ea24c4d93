/*
 * Receives the dot-lottie player's state-machine callbacks for entering a state, leaving one and
 * moving between two. Each callback checks its string arguments and then stops with the exception
 * from throw null.
 */
package com.tordelia.dotlottie.core.compose.runtime;

import com.dotlottie.dlplayer.StateMachineObserver;

import unnamed.gt;
import kotlin.jvm.internal.Intrinsics;

// Every callback checks its arguments and then throws a NullPointerException
public final class DotLottieController$startStateMachine$1 implements StateMachineObserver {
    gt controller;

    public DotLottieController$startStateMachine$1(gt controller) {
    }

    @Override
    public void onStateEntered(String enteringState) {
        // A null name fails here, with an exception naming the parameter, before the throw null
        // below is reached.
        Intrinsics.checkNotNullParameter(enteringState, "enteringState");
        throw null;
    }

    @Override
    public void onStateExit(String leavingState) {
        Intrinsics.checkNotNullParameter(leavingState, "leavingState");
        throw null;
    }

    @Override
    public void onTransition(String previousState, String newState) {
        Intrinsics.checkNotNullParameter(previousState, "previousState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        throw null;
    }
}

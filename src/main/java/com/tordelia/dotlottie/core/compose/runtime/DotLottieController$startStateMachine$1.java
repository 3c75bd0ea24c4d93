package com.tordelia.dotlottie.core.compose.runtime;

import com.dotlottie.dlplayer.StateMachineObserver;

import unnamed.gt;
import unnamed.id0;

// Every callback checks its arguments and then throws a NullPointerException
public final class DotLottieController$startStateMachine$1 implements StateMachineObserver {
    gt controller;

    public DotLottieController$startStateMachine$1(gt controller) {
    }

    @Override
    public void onStateEntered(String enteringState) {
        id0.f(enteringState, "enteringState");
        throw null;
    }

    @Override
    public void onStateExit(String leavingState) {
        id0.f(leavingState, "leavingState");
        throw null;
    }

    @Override
    public void onTransition(String previousState, String newState) {
        id0.f(previousState, "previousState");
        id0.f(newState, "newState");
        throw null;
    }
}

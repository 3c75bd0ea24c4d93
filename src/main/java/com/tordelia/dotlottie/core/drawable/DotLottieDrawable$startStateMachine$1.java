/*
 * Relays state-machine callbacks from the dot-lottie player to the listeners that Player keeps in
 * stateMachineListeners, passing each state name on unchanged. Each callback checks its arguments
 * for null and then calls the matching method on each listener in list order on the calling
 * thread, so a listener that throws stops delivery to those after it.
 */
package com.tordelia.dotlottie.core.drawable;

import com.dotlottie.dlplayer.StateMachineObserver;
import com.tordelia.dotlottie.core.util.StateMachineEventListener;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Player;
import kotlin.jvm.internal.Intrinsics;

public final class DotLottieDrawable$startStateMachine$1 implements StateMachineObserver {
    /**
     * Held, not copied: the listener list is read from Player at every callback, so listeners
     * added or removed between callbacks are seen at the next one.
     */
    final Player player;

    public DotLottieDrawable$startStateMachine$1(Player player) {
        this.player = player;
    }

    @Override
    public void onStateEntered(String enteringState) {
        Intrinsics.checkNotNullParameter(enteringState, "enteringState");
        Player player = this.player;
        ArrayList listeners = player.stateMachineListeners;
        // ArrayList iterators are fail-fast, so a listener that adds or removes a listener in this
        // list during the loop makes the next step throw ConcurrentModificationException; the same
        // holds in the other two callbacks.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((StateMachineEventListener) it.next()).onStateEntered(enteringState);
        }
    }

    @Override
    public void onStateExit(String leavingState) {
        Intrinsics.checkNotNullParameter(leavingState, "leavingState");
        Player player = this.player;
        ArrayList listeners = player.stateMachineListeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((StateMachineEventListener) it.next()).onStateExit(leavingState);
        }
    }

    @Override
    public void onTransition(String previousState, String newState) {
        Intrinsics.checkNotNullParameter(previousState, "previousState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        Player player = this.player;
        ArrayList listeners = player.stateMachineListeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((StateMachineEventListener) it.next()).onTransition(previousState, newState);
        }
    }
}

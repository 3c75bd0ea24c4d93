/*
 * Relays playback callbacks from the dot-lottie player to every PlayerListener in Player's
 * listeners list, in list order on the calling thread. Most callbacks map to a listener method of
 * the same name, but onFrame becomes onFrameChanged, onRender becomes onFrameRendered and
 * onLoop_WZ4Q5Ns becomes onLoopCompleted. The list is read from Player at each callback, so this
 * class keeps no state of its own beyond that reference.
 */
package com.tordelia.dotlottie.core.drawable;

import com.dotlottie.dlplayer.Observer;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Player;
import unnamed.PlayerListener;

public final class DotLottieDrawable$subscribe$observer$1 implements Observer {
    final Player player;

    public DotLottieDrawable$subscribe$observer$1(Player player) {
        this.player = player;
    }

    @Override
    public void onComplete() {
        Player player = this.player;
        ArrayList listeners = player.listeners;
        // A listener must not add or remove listeners in this list while it is being notified, or
        // the fail-fast ArrayList iterator throws ConcurrentModificationException; the same holds
        // for every loop below.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onComplete();
        }
    }

    @Override
    public void onFrame(float frameNo) {
        Player player = this.player;
        ArrayList<PlayerListener> listeners = player.listeners;
        for (PlayerListener playerListener : listeners) {
            // frameNo is dropped here; the listener only learns that the frame changed.
            playerListener.onFrameChanged();
        }
    }

    @Override
    public void onLoad() {
        Player player = this.player;
        ArrayList listeners = player.listeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onLoad();
        }
    }

    @Override
    public void onLoadError() {
        Player player = this.player;
        ArrayList listeners = player.listeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onLoadError();
        }
    }

    @Override
    public void onLoop_WZ4Q5Ns(int loopCount) {
        Player player = this.player;
        ArrayList listeners = player.listeners;
        Iterator it = listeners.iterator();
        // loopCount is not forwarded, so every loop reaches listeners as the same call with no
        // arguments.
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onLoopCompleted();
        }
    }

    @Override
    public void onPause() {
        Player player = this.player;
        ArrayList listeners = player.listeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onPause();
        }
    }

    @Override
    public void onPlay() {
        Player player = this.player;
        ArrayList listeners = player.listeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onPlay();
        }
    }

    @Override
    public void onRender(float frameNo) {
        Player player = this.player;
        ArrayList<PlayerListener> listeners = player.listeners;
        for (PlayerListener playerListener : listeners) {
            // onRender maps to onFrameRendered, which is separate from onFrameChanged above, and
            // frameNo is dropped here too.
            playerListener.onFrameRendered();
        }
    }

    @Override
    public void onStop() {
        Player player = this.player;
        ArrayList listeners = player.listeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onStop();
        }
    }
}

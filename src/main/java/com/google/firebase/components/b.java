package com.google.firebase.components;

import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class b implements Runnable {

    // Selects which deferred call this task performs
    public final int j;

    public final Object k;
    public final Object l;

    public b(int j, Object k, Object l) {
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public final void run() {
        // j picks the call: 0 adds provider l to lazy set k, any other value hands event l to the
        // handler of entry k. k and l must hold the types cast for that branch, or run throws
        // ClassCastException.
        switch (this.j) {
            case 0:
                LazySet lazySet = (LazySet) this.k;
                Provider provider = (Provider) this.l;
                lazySet.add(provider);
                return;
            default:
                Map.Entry entry = (Map.Entry) this.k;
                Event event = (Event) this.l;
                ((EventHandler) entry.getKey()).handle(event);
                return;
        }
    }
}

package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Has no state, so one instance can be shared; every handled provider goes straight to
 * OptionalProvider.b.
 */
public final class c implements Deferred.DeferredHandler {
    @Override
    public final void handle(Provider provider) {
        OptionalProvider.b(provider);
    }
}

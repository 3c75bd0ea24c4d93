package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Has no state, so one instance can be shared. It is OptionalProvider's no-op handler: a
 * handled provider is ignored.
 */
public final class c implements Deferred.DeferredHandler {
    @Override
    public final void handle(Provider provider) {
    }
}

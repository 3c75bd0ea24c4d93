package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class d implements Provider {

    public final int a;

    public d(int a) {
        this.a = a;
    }

    @Override
    public final Object get() {
        // 0 gets an empty OptionalProvider's value; any other value gets the shared immutable empty
        // set.
        switch (this.a) {
            case 0:
                return OptionalProvider.empty().get();
            default:
                return Collections.emptySet();
        }
    }
}

package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class DispatchingConsumer implements ResultCallback {
    public final int id;
    public final Object target;

    public DispatchingConsumer(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void accept(Object argument) {
        // Id 0 forwards a Configuration. Any other id treats target as a FragmentManager and
        // argument as an Integer, and acts only on 80.
        int id = this.id;
        Object state = this.target;
        switch (id) {
            case 0:
                androidx.fragment.app.m.l((androidx.fragment.app.m) state, (Configuration) argument);
                return;
            default:
                FragmentManager fragmentManager = (FragmentManager) state;
                // A non-Integer argument throws ClassCastException; a null argument throws
                // NullPointerException at intValue.
                Integer argument2 = (Integer) argument;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (argument2.intValue() == 80) {
                    for (Fragment fragment : fragmentManager.c.f()) {
                        // Null entries in the list are skipped rather than dereferenced.
                        if (fragment != null) {
                            fragment.performLowMemory();
                        }
                    }
                    return;
                }
                return;
        }
    }
}

package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentCallback implements ResultCallback {

    public final int type;
    public final Object target;

    /**
     * target must match type: an androidx.fragment.app.m for 0, and a FragmentManager for any
     * other value.
     */
    public FragmentCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // Type 0 expects an Intent; every other value expects a MultiWindowModeInfo.
        switch (type) {
            case 0:
                androidx.fragment.app.m.k((androidx.fragment.app.m) target, (Intent) o);
                break;
            default:
                FragmentManager manager = (FragmentManager) target;
                MultiWindowModeInfo multiWindowModeChangedInfo = (MultiWindowModeInfo) o;
                boolean isInMultiWindowMode = multiWindowModeChangedInfo.inMultiWindowMode;
                for (Fragment f : manager.c.f()) {
                    // Null entries in the list are skipped.
                    if (f != null) {
                        f.performMultiWindowModeChanged(isInMultiWindowMode);
                    }
                }
                break;
        }
    }
}

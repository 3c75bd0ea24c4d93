package unnamed;

import android.graphics.Typeface;

public final class TypefaceApplyRunnable implements Runnable {
    public final VehicleRepository callback;
    public final Typeface typeface;

    public TypefaceApplyRunnable(VehicleRepository callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // callback must be a TextStyle.Builder or this throws ClassCastException. A null
        // fontCallback makes the run a no-op.
        FontResources.FontCallback fontCallback = ((TextStyle.Builder) this.callback).fontCallback;
        if (fontCallback != null) {
            fontCallback.onFontLoaded(this.typeface);
        }
    }
}

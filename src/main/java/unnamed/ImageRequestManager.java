/*
 * Holds the Glide handle and context for loads. clear resets a target by calling its onLoadCleared
 * with no placeholder drawable.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.a;

/** Starts and clears image loads for one context. */
public final class ImageRequestManager {
    public static final LoadOptions BITMAP_OPTIONS = new LoadOptions();

    public final a glide;
    public final Context context;

    public ImageRequestManager(a glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public void clear(ImageTarget<?> target) {
        target.onLoadCleared(null);
    }
}

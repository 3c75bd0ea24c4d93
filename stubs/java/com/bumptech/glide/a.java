/*
 * Stand-in for Glide's entry class under the shrunk name `a` that GifFrameLoader uses: the app
 * context (l), the bitmap pool (j) and the request managers that c(context).b(context) hands out.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import unnamed.BitmapStore;
import unnamed.ImageRequestManager;

public final class a {
    private static a instance;

    public final ContextWrapper l;
    public final BitmapStore j = new BitmapStore();

    public a(Context context) {
        this.l = new ContextWrapper(context.getApplicationContext());
    }

    public static synchronized a c(Context context) {
        if (instance == null) {
            instance = new a(context);
        }
        return instance;
    }

    public ImageRequestManager b(Context context) {
        return new ImageRequestManager(this, context);
    }
}

package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import java.io.InputStream;

/** Builds typefaces from font resources, font files and streams, one way per Android version. */
public abstract class br1 {
    public abstract Typeface a(Context context, s10.c fontInfo, Resources resources, int style);

    public abstract Typeface b(Context context, a20[] fonts, int style);

    public abstract Typeface c(Context context, InputStream is);

    public abstract Typeface d(Context context, Resources resources, int id, String path, int style);

    public abstract a20 f(int style, a20[] fonts);
}

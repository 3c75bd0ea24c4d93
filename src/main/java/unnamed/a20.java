package unnamed;

import android.net.Uri;

/** A font that a font provider returned: its URI a, TTC index b, weight c and italic d. */
public final class a20 {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;

    public a20(Uri a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

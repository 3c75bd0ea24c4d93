package unnamed;

import android.graphics.PointF;

/** A text layer's document: text, font, size, alignment, spacing, colours and box. */
public final class bt {
    public String a;
    public String b;
    public float c;
    public Justification d;
    public int e;
    public float f;
    public float g;
    public int h;
    public int i;
    public float j;
    public boolean k;
    public PointF l;
    public PointF m;

    public bt(int unused) {
    }
}

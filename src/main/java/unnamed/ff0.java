package unnamed;

import android.graphics.Color;
import java.io.IOException;

public final class ff0 {
    /** A colour written as [r, g, b] or [r, g, b, a] with parts from 0 to 1; alpha is ignored. */
    public static int a(xe0 reader) throws IOException {
        reader.b();
        int red = (int) (reader.D() * 255);
        int green = (int) (reader.D() * 255);
        int blue = (int) (reader.D() * 255);
        while (reader.y()) {
            reader.U();
        }
        reader.e();
        return Color.argb(255, red, green, blue);
    }
}

package unnamed;

import android.graphics.Bitmap;

/** Decodes an animation one frame at a time. */
public interface FrameDecoder {
    int getNextDelay();

    void advance();

    int getCurrentFrameIndex();

    Bitmap getNextFrame();
}

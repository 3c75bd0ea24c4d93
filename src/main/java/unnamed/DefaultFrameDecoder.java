/*
 * Plays ready-made frames in a loop. advance moves to the next index and wraps to 0 after the last
 * one. The delay is read at the current index.
 */
package unnamed;

import android.graphics.Bitmap;
import java.util.List;

/** The frames of an animation, decoded already, with the delay after each in milliseconds. */
public final class DefaultFrameDecoder implements FrameDecoder {
    public final List<Bitmap> frames;
    public final int[] delays;
    /**
     * Stays -1 until the first advance; meanwhile the delay is 0 and the frame given is frame 0.
     * With three frames it goes -1, 0, 1, 2, 0.
     */
    public int currentFrame = -1;

    public DefaultFrameDecoder(List<Bitmap> frames, int[] delays) {
        this.frames = frames;
        this.delays = delays;
    }

    @Override
    public int getNextDelay() {
        return currentFrame < 0 ? 0 : delays[currentFrame];
    }

    @Override
    public void advance() {
        currentFrame = (currentFrame + 1) % frames.size();
    }

    @Override
    public int getCurrentFrameIndex() {
        return currentFrame;
    }

    @Override
    public Bitmap getNextFrame() {
        return frames.get(Math.max(currentFrame, 0));
    }
}

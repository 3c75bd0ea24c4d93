/*
 * Stand-in for dotLottie's drawable (the dotLottie renderer is not served here): a plain orange
 * placeholder shape in place of the animation, and its native player.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.dotlottie.dlplayer.DotLottiePlayer;

import java.util.ArrayList;

public class Player extends Drawable {
    public DotLottiePlayer nativePlayer;
    public final ArrayList<PlayerListener> listeners = new ArrayList<>();
    public final ArrayList stateMachineListeners = new ArrayList();
    private final Paint paint = new Paint();

    public Player(DotLottiePlayer nativePlayer) {
        this.nativePlayer = nativePlayer;
        paint.setColor(0xFFFF8F00);
    }

    @Override
    public void draw(Canvas canvas) {
        if (nativePlayer.isPlaying()) {
            canvas.drawOval(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

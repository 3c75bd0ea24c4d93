/*
 * Drives frame-by-frame loading of an animated image. Each step advances a FrameDecoder, requests
 * the next frame as a Bitmap and delivers it on the main thread at the time the frame delay gives.
 * A finished request lands in a GifState, which posts message 1 at its target time. onFrameReady
 * then makes the frame current, parks it or releases it, and calls startLoading for the next one.
 * Message 2 clears a frame that is no longer needed. isLoadingFrame lets only one load run at a
 * time, and nothing loads while isRunning is false.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Objects;

public final class GifFrameLoader {
    /**
     * FrameCallback listeners, notified from the last in the list to the first each time a new
     * frame becomes current.
     */
    public final ArrayList callbacks;
    public final BitmapStore bitmapPool;
    public boolean isLoadingFrame;
    public boolean isPaused;
    public boolean isRunning;
    public GifState loadingTarget;
    public final ImageRequestManager requestManager;
    public final Handler handler;
    /**
     * Placeholder frame given at construction; handed back to bitmapPool once the first loaded
     * frame becomes current.
     */
    public Bitmap firstFrame;
    public int frameSize;
    public int frameWidth;
    public Transform<Bitmap> frameTransformation;
    public int frameHeight;
    public final FrameDecoder frameLoaderState;
    public ImageRequestBuilder<Bitmap> requestBuilder;
    /**
     * A frame that finished while the loader was not running; startLoading delivers it before
     * decoding another.
     */
    public GifState nextFrameTarget;
    /**
     * The current frame; the frame it replaces is cleared through message 2.
     */
    public GifState pendingFrame;

    /**
     * Request target for one frame: keeps the bitmap and schedules its delivery at targetTime on
     * the uptime clock.
     */
    public static final class GifState extends ImageTarget<Bitmap> {
        public final Handler handler;
        public final int index;
        public Bitmap resource;
        public final long targetTime;

        public GifState(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public final void onLoadCleared(Drawable drawable) {
            this.resource = null;
        }

        @Override
        public final void onResourceReady(Object result) {
            this.resource = (Bitmap) result;
            Handler handler = this.handler;
            handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
        }
    }

    public interface FrameCallback {
        public abstract void onFrameAvailable();
    }

    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            int what = message.what;
            GifFrameLoader gifFrameLoader = GifFrameLoader.this;
            if (what == 1) {
                gifFrameLoader.onFrameReady((GifState) message.obj);
                return true;
            }
            if (what != 2) {
                return false;
            }
            GifState gifState = (GifState) message.obj;
            gifFrameLoader.requestManager.clear(gifState);
            return false;
        }
    }

    /**
     * The base request asks for bitmaps only, with cache strategy NONE, the animation pool, the
     * memory cache skipped and a fixed width by height size; setFrameTransformation then adds the
     * transformation.
     */
    public GifFrameLoader(com.bumptech.glide.a glide, DefaultFrameDecoder decoder, int width, int height, BitmapTransform transformation, Bitmap bitmap) {
        ContextWrapper glideContext = glide.l;
        Context baseContext = glideContext.getBaseContext();
        ImageRequestManager manager = com.bumptech.glide.a.c(baseContext).b(baseContext);
        Context bitmapContext = glideContext.getBaseContext();
        ImageRequestManager bitmapManager = com.bumptech.glide.a.c(bitmapContext).b(bitmapContext);
        ImageRequestBuilder builder = new ImageRequestBuilder<>(bitmapManager.glide, bitmapManager, Bitmap.class, bitmapManager.context).apply(ImageRequestManager.BITMAP_OPTIONS);
        CacheStrategy strategy = CacheStrategy.NONE;
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        // A handler on the main looper, so all frame delivery and clearing runs on the main
        // thread.
        this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = glide.j;
        this.requestBuilder = builder.apply(((LoadOptions) ((LoadOptions) new LoadOptions().cacheStrategy(strategy).useAnimationPool()).skipMemoryCache()).override(width, height));
        this.frameLoaderState = decoder;
        setFrameTransformation(transformation, bitmap);
    }

    /**
     * A frame is cleared at once when paused and parked in nextFrameTarget when stopped. Otherwise
     * a frame with a bitmap becomes current and callbacks run before the old frame is cleared, so
     * the old bitmap stays valid during the callbacks.
     */
    public final void onFrameReady(GifState gifState) {
        this.isLoadingFrame = false;
        boolean paused = this.isPaused;
        Handler handler = this.handler;
        if (paused) {
            handler.obtainMessage(2, gifState).sendToTarget();
            return;
        }
        if (!this.isRunning) {
            this.nextFrameTarget = gifState;
            return;
        }
        if (gifState.resource != null) {
            Bitmap bitmap = this.firstFrame;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            GifState previousFrame = this.pendingFrame;
            this.pendingFrame = gifState;
            ArrayList frameCallbacks = this.callbacks;
            for (int index = frameCallbacks.size() - 1; index >= 0; index--) {
                ((FrameCallback) frameCallbacks.get(index)).onFrameAvailable();
            }
            if (previousFrame != null) {
                handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        // The chain goes on even when the frame's bitmap was cleared.
        startLoading();
    }

    public final void setFrameTransformation(Transform<Bitmap> transformation, Bitmap bitmap) {
        Objects.requireNonNull(transformation, "Argument must not be null");
        this.frameTransformation = transformation;
        Objects.requireNonNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        // Adds the transformation to the builder, so every later frame request carries it.
        this.requestBuilder = this.requestBuilder.apply(new LoadOptions().transform(transformation, true));
        // Byte size and dimensions are taken from the placeholder bitmap.
        this.frameSize = BitmapUtil.getByteSize(bitmap);
        this.frameWidth = bitmap.getWidth();
        this.frameHeight = bitmap.getHeight();
    }

    public final void startLoading() {
        if (!this.isRunning || this.isLoadingFrame) {
            return;
        }
        GifState gifState = this.nextFrameTarget;
        // A parked frame is delivered first instead of decoding a new one.
        if (gifState != null) {
            this.nextFrameTarget = null;
            onFrameReady(gifState);
            return;
        }
        this.isLoadingFrame = true;
        FrameDecoder decoder = this.frameLoaderState;
        // The delay is read before advance(); for example, a delay of 100 at uptime 5000 gives a
        // target time of 5100.
        int delay = decoder.getNextDelay();
        long uptimeMillis = SystemClock.uptimeMillis() + delay;
        decoder.advance();
        this.loadingTarget = new GifState(this.handler, decoder.getCurrentFrameIndex(), uptimeMillis);
        // A random signature gives each request a distinct key, so a result cached for an earlier
        // frame of the same decoder is not reused.
        ImageRequestBuilder<Bitmap> request = this.requestBuilder.apply((LoadOptions) new LoadOptions().signature(new SignatureKey(Math.random()))).load(decoder);
        request.into(this.loadingTarget, request);
    }
}

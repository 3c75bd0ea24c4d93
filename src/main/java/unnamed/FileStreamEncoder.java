/*
 * Wraps one untyped source object whose role depends on which method is called. As a list of
 * AnimationKeyframe it backs the AnimatedValue methods. As a BufferPool it copies an InputStream
 * into a file. As a DriverApi it sends a request carrying the mobile number and token stored in
 * PrefsManager. Each method casts source to the type it needs, so a method that does not match the
 * stored object throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class FileStreamEncoder implements AnimatedValue, DataEncoder {
    // Holds a keyframe list, a buffer pool, an API client or a value source, depending on the constructor used.
    public final Object source;

    public FileStreamEncoder(Object source) {
        this.source = source;
    }

    @Override
    public final KeyframeAnimation createDecoder() {
        // Only the first keyframe decides whether a static animation is built; an empty list
        // throws IndexOutOfBoundsException.
        if (((AnimationKeyframe) ((List) source).get(0)).isStatic()) {
            return new StaticKeyframeAnimation((List) source);
        }
        return new KeyframeListAnimation((List) source);
    }

    @Override
    public final boolean encodeToFile(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        BufferPool bufferPool = (BufferPool) source;
        // Borrows a 64 KiB byte array from the pool; finally returns it whether or not the copy
        // succeeds.
        byte[] buffer = (byte[]) bufferPool.acquire(byte[].class, 65536);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside try makes an error on close turn the result false; the close in
            // finally handles the early-failure case and has no effect on a stream already closed.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.release(buffer);
        }
        return success;
    }

    @Override
    public final List getKeyframes() {
        return (List) source;
    }

    @Override
    public final boolean isStatic() {
        List keyframes = (List) this.source;
        // True only for exactly one keyframe that is itself static.
        return keyframes.size() == 1 && ((AnimationKeyframe) keyframes.get(0)).isStatic();
    }

    /**
     * Reads mobile and token from PrefsManager and throws NullPointerException if either is null.
     * It then passes them to DriverApi.sendRequest together with two fixed credential strings and
     * the four arguments, in this order: first, second, third, mobile, fourth, token.
     */
    public final Object requestWithCredentials(String first, String second, String third, String fourth, RequestCallback callback) {
        DriverApi api = (DriverApi) this.source;
        PrefsManager.getInstance().getClass();
        String mobile = PrefsManager.getInstance().getString("mobile");
        Intrinsics.checkNotNullExpressionValue(mobile, "getString(...)");
        PrefsManager.getInstance().getClass();
        String token = PrefsManager.getInstance().getString("token");
        Intrinsics.checkNotNullExpressionValue(token, "getString(...)");
        return api.sendRequest("YOUR_API_USERNAME", "YOUR_API_PASSWORD", first, second, third, mobile, fourth,
                token, callback);
    }

    public FileStreamEncoder(DriverApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.source = api;
    }

    public FileStreamEncoder(ValueSource valueSource) {
        this.source = valueSource;
    }
}

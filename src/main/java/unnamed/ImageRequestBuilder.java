/*
 * Builds image load requests in which apply and load each return a new builder instead of changing
 * the one they are called on. The new builder carries the merged LoadOptions and the model. into
 * reads the model and options of the request passed to it, not the builder's own fields. It pulls
 * one frame from that model, runs the transformation on it when both the frame and a
 * transformation exist, and hands the result to the target.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.a;

/** One image load: its model, its options, and the target that gets the image. */
public final class ImageRequestBuilder<T> {
    public final a glide;
    public final ImageRequestManager manager;
    public final Class<T> resourceClass;
    public final Context context;
    public LoadOptions options = new LoadOptions();
    public Object model;

    public ImageRequestBuilder(a glide, ImageRequestManager manager, Class<T> resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public ImageRequestBuilder<T> apply(LoadOptions other) {
        ImageRequestBuilder<T> copy = new ImageRequestBuilder<>(glide, manager, resourceClass, context);
        // LoadOptions.apply builds a new options object, so this builder's options stay as they
        // were. Any value that other has set takes priority over the current one.
        copy.options = options.apply(other);
        copy.model = model;
        return copy;
    }

    public ImageRequestBuilder<T> load(Object model) {
        // An empty LoadOptions overrides nothing, so the copy keeps the current options and only
        // the model changes.
        ImageRequestBuilder<T> copy = apply(new LoadOptions());
        copy.model = model;
        return copy;
    }

    /** Decodes the model's next frame, transforms it and hands it to the target. */
    public void into(ImageTarget<T> target, ImageRequestBuilder<T> request) {
        // The model must be a FrameDecoder, or the cast throws ClassCastException.
        Bitmap frame = ((FrameDecoder) request.model).getNextFrame();
        if (frame != null && request.options.transformation != null) {
            frame = request.options.transformation.transform(frame);
        }
        // A null frame is passed to the target unchanged.
        target.onResourceReady(frame);
    }
}

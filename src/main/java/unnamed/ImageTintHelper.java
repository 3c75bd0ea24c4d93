/*
 * Applies AppCompat image attributes to one ImageView. loadFromAttributes reads the view's styled
 * attributes once, sets the srcCompat drawable when the view has none, and pushes any tint list
 * and tint mode through ImageViewCompat. setImageResource swaps the drawable and then calls
 * applyImageTint, which tints with the imageTint field against the view's current drawable state.
 * Each drawable that comes through passes TintModes.fixDrawable first.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class
ImageTintHelper {
    public final ImageView imageView;
    public int imageResourceId = 0;
    public TintState imageTint;
    public int drawableLevel = 0;

    public ImageTintHelper(ImageView view) {
        this.imageView = view;
    }

    public final void applyImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            TintModes.fixDrawable(drawable);
        }
        // No tinting happens until imageTint is set, and a view without a drawable is left alone.
        if (drawable != null && imageTint != null) {
            DrawableTintManager.tintDrawable(drawable, imageTint, imageView.getDrawableState());
        }
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView imageView = this.imageView;
        StyledAttributes a = StyledAttributes.obtain(
                imageView.getContext(),
                attrs,
                AppStyleables.AppCompatImageView,
                defStyleAttr);
        ViewHelper.saveAttributeData(
                imageView,
                imageView.getContext(),
                AppStyleables.AppCompatImageView,
                attrs,
                a.typedArray,
                defStyleAttr);
        // The finally block recycles the styled attributes even when loading the drawable throws,
        // so the TypedArray is returned in every case.
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray ta = a.typedArray;
            // A drawable already on the view wins over srcCompat; getResourceId returns the -1
            // default when srcCompat is absent, and then nothing is loaded.
            if (drawable == null) {
                int resourceId = ta.getResourceId(AppStyleables.AppCompatImageView_srcCompat, -1);
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                TintModes.fixDrawable(drawable);
            }
            if (ta.hasValue(AppStyleables.AppCompatImageView_tint)) {
                ImageViewCompat.setImageTintList(
                        imageView,
                        a.getColorStateList(AppStyleables.AppCompatImageView_tint));
            }
            if (ta.hasValue(AppStyleables.AppCompatImageView_tintMode)) {
                ImageViewCompat.setImageTintMode(
                        imageView,
                        TintModes.parseTintMode(
                                ta.getInt(AppStyleables.AppCompatImageView_tintMode, -1),
                                null));
            }
        } finally {
            a.recycle();
        }
    }

    public final void setImageResource(int resId) {
        ImageView imageView = this.imageView;
        // resId 0 clears the image; a resource that resolves to no drawable also ends in
        // setImageDrawable(null).
        if (resId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), resId);
            if (drawable != null) {
                TintModes.fixDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        this.applyImageTint();
    }
}

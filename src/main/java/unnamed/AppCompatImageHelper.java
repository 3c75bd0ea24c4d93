package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class
AppCompatImageHelper {
    public final ImageView imageView;
    public int imageResourceId = 0;
    public go1 imageTint;

    public AppCompatImageHelper(ImageView view) {
        this.imageView = view;
    }

    /**
     * The tint is applied only when both a drawable and imageTint are present. Otherwise the
     * drawable is left untinted.
     */
    public final void applyImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            fu.a(drawable);
        }
        if (drawable != null && imageTint != null) {
            d6.e(drawable, imageTint, imageView.getDrawableState());
        }
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView imageView = this.imageView;
        io1 a = io1.e(
                imageView.getContext(),
                attrs,
                k31.AppCompatImageView,
                defStyleAttr);
        bu1.m(
                imageView,
                imageView.getContext(),
                k31.AppCompatImageView,
                attrs,
                a.b,
                defStyleAttr);
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray ta = a.b;
            // srcCompat is used only when the view has no drawable yet. The value -1 marks the
            // attribute as absent.
            if (drawable == null) {
                int resourceId = ta.getResourceId(k31.AppCompatImageView_srcCompat, -1);
                if (resourceId != -1) {
                    drawable = p6.A(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                fu.a(drawable);
            }
            // Tint and tint mode are applied only when their attributes are present, so the view's
            // own values stay otherwise.
            if (ta.hasValue(k31.AppCompatImageView_tint)) {
                kb0.c(
                        imageView,
                        a.a(k31.AppCompatImageView_tint));
            }
            if (ta.hasValue(k31.AppCompatImageView_tintMode)) {
                kb0.d(
                        imageView,
                        fu.b(
                                ta.getInt(k31.AppCompatImageView_tintMode, -1),
                                null));
            }
        } finally {
            // a.f() runs even when a step above throws.
            a.f();
        }
    }

    /**
     * resId 0 clears the image. The tint is re-applied after every change, including a clear.
     */
    public final void setImageResource(int resId) {
        ImageView imageView = this.imageView;
        if (resId != 0) {
            Drawable drawable = p6.A(imageView.getContext(), resId);
            if (drawable != null) {
                fu.a(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        this.applyImageTint();
    }
}

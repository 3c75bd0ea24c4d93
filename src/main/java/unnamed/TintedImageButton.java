/*
 * An ImageButton that adds support background and image tinting through a BackgroundTintHelper and
 * an ImageTintHelper, both built and loaded from the layout attributes in the constructor. Changes
 * to the background or image, and drawable state changes, are forwarded to the matching helper so
 * the tint is reapplied to the current drawable. The image tint list and mode live in a TintState
 * on the image helper, created on first use. setImageDrawable also keeps a drawable's own level
 * until setImageLevel has been called.
 */
package unnamed;

import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.TintContextWrapper;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;

public class TintedImageButton extends ImageButton {

    /**
     * Both helpers are assigned only after the superclass constructor, which can call the
     * overridden setters first; that is why most methods check them for null.
     */
    public final BackgroundTintHelper backgroundHelper;
    public final ImageTintHelper imageHelper;
    /**
     * Becomes true on the first setImageLevel call and is never reset here. After that, drawables
     * take the view's level instead of keeping their own.
     */
    public boolean imageLevelSet = false;

    @Override
    public void drawableStateChanged() {
        // Both tints are reapplied after the superclass updates drawable state, so a
        // state-dependent ColorStateList follows pressed or focused changes.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackgroundTint();
        }
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applyImageTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        return backgroundTintHelper != null ? backgroundTintHelper.getSupportBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        return backgroundTintHelper != null ? backgroundTintHelper.getSupportBackgroundTintMode() : null;
    }

    /**
     * Returns null while the image helper or its TintState is absent.
     */
    public ColorStateList getSupportImageTintList() {
        ColorStateList list = null;
        ImageTintHelper helper = this.imageHelper;
        if (helper != null) {
            TintState tint = helper.imageTint;
            if (tint != null) {
                list = tint.tintList;
            }
        }
        return list;
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        PorterDuff.Mode mode = null;
        ImageTintHelper helper = this.imageHelper;
        if (helper != null) {
            TintState tint = helper.imageTint;
            if (tint != null) {
                mode = tint.tintMode;
            }
        }
        return mode;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // The background is read through the image helper's view; a RippleDrawable background
        // makes the answer false, otherwise the superclass decides.
        Drawable background = this.imageHelper.imageView.getBackground();
        boolean result = true;
        if ((background instanceof RippleDrawable)) {
            result = false;
        }
        return result ? super.hasOverlappingRendering() : false;
    }

    @Override // android.widget.ImageView
    public void setBackgroundDrawable(Drawable background) {
        // Setting a drawable directly makes the helper drop the stored background resource id,
        // while setBackgroundResource below records the id.
        super.setBackgroundDrawable(background);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.clearBackgroundResource();
        }
    }

    @Override // android.widget.ImageView
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundResourceId(resId);
        }
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applyImageTint();
        }
    }

    @Override // android.widget.ImageView
    public void setImageDrawable(Drawable drawable) {
        // Before the superclass replaces the drawable, the new drawable's own level is saved,
        // unless setImageLevel has been called.
        if (!(this.imageHelper == null || drawable == null || this.imageLevelSet)) {
            this.imageHelper.drawableLevel = drawable.getLevel();
        }
        // ImageView applies its own level to the incoming drawable here, so the saved level is
        // restored below. For example, a drawable at level 3 in a view at level 0 is set to 0 here
        // and back to 3 afterwards.
        super.setImageDrawable(drawable);
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applyImageTint();
            if (!this.imageLevelSet) {
                ImageView imageView = imageTintHelper.imageView;
                if (imageView.getDrawable() != null) {
                    imageView.getDrawable().setLevel(imageTintHelper.drawableLevel);
                }
            }
        }
    }

    @Override // android.widget.ImageView
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        // From now on, setImageDrawable no longer saves or restores drawable levels.
        this.imageLevelSet = true;
    }

    @Override // android.widget.ImageView
    public void setImageResource(int resId) {
        // The image helper handles the resource entirely; super.setImageResource is not called
        // here.
        this.imageHelper.setImageResource(resId);
    }

    @Override // android.widget.ImageView
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applyImageTint();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    public void setSupportImageTintList(ColorStateList tintList) {
        ImageTintHelper helper = this.imageHelper;
        if (helper != null) {
            // TintState is created on first use. The has-flag marks the value as set explicitly,
            // even when it is null, and the tint is then reapplied at once.
            if (helper.imageTint == null) {
                helper.imageTint = new TintState();
            }
            TintState tint = helper.imageTint;
            tint.tintList = tintList;
            tint.hasTintList = true;
            helper.applyImageTint();
        }
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        ImageTintHelper helper = this.imageHelper;
        if (helper != null) {
            if (helper.imageTint == null) {
                helper.imageTint = new TintState();
            }
            TintState tint = helper.imageTint;
            tint.tintMode = tintMode;
            tint.hasTintMode = true;
            helper.applyImageTint();
        }
    }

    public TintedImageButton(Context context, AttributeSet attrs) {
        // AppAttrs.imageButtonStyle is the default style attribute used by this constructor.
        this(context, attrs, AppAttrs.imageButtonStyle);
    }

    public TintedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(prepareContext(context), attrs, defStyleAttr);
        // Runs the AppCompat theme check on the view's context before any attributes are read.
        ThemeUtils.checkAppCompatTheme(this, getContext());
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundTintHelper;
        // The background helper reads its attributes before the image helper is built. Each helper
        // is assigned before its loadFromAttributes call, so setter calls made while loading find
        // it.
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        ImageTintHelper imageTintHelper = new ImageTintHelper(this);
        this.imageHelper = imageTintHelper;
        imageTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    // runs the tint context step before the superclass constructor; the context itself is passed on unchanged
    private static Context prepareContext(Context context) {
        TintContextWrapper.wrap(context);
        return context;
    }
}

/*
 * Tracks a tint for a view's background drawable and reapplies it whenever a source changes. There
 * are three sources: a tint list looked up for the background resource id, a tint set through the
 * support setters, and the tint stored on the view itself through ViewHelper.BackgroundTint. Each
 * setter updates its TintState and then calls applyBackgroundTint. That method picks one source by
 * a fixed priority and hands the drawable, that state and the view's current drawable state to
 * DrawableTintManager.tintDrawable. loadFromAttributes reads the starting background, tint and
 * tint mode from the view's styled attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    /**
     * Tint derived from the background resource id; null when that resource has no tint list.
     */
    public TintState backgroundTint;
    /**
     * Tint set through setSupportBackgroundTintList or setSupportBackgroundTintMode; created on
     * first use.
     */
    public TintState supportBackgroundTint;
    /**
     * Scratch TintState reused by applyBackgroundTint to hold the tint read from the view, so a
     * call after the first makes no new object.
     */
    public TintState backgroundTintResId;
    public final View view;
    /**
     * -1 means no background resource id is known.
     */
    public int backgroundResId = -1;
    public final DrawableTintManager tintManager = DrawableTintManager.get();

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    /**
     * Priority: when an internal tint exists and the view reports its own tint list or mode, the
     * view's tint wins; otherwise the support tint; otherwise the internal tint. Nothing happens
     * when the view has no background.
     */
    public final void applyBackgroundTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (this.backgroundTint != null) {
                if (this.backgroundTintResId == null) {
                    this.backgroundTintResId = new TintState();
                }
                TintState info = this.backgroundTintResId;
                // All four fields are reset first, so values from a previous call cannot leak into
                // this one.
                info.tintList = null;
                info.hasTintList = false;
                info.tintMode = null;
                info.hasTintMode = false;
                WeakHashMap<View, ViewAnimation> animators = ViewHelper.animators;
                ColorStateList tintList = ViewHelper.BackgroundTint.getTintList(view);
                if (tintList != null) {
                    info.hasTintList = true;
                    info.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ViewHelper.BackgroundTint.getTintMode(view);
                if (tintMode != null) {
                    info.hasTintMode = true;
                    info.tintMode = tintMode;
                }
                // Example: with an internal tint present but no tint list or mode stored on the
                // view, both flags stay false and control falls through to the support tint.
                if (info.hasTintList || info.hasTintMode) {
                    DrawableTintManager.tintDrawable(background, info, view.getDrawableState());
                    return;
                }
            }
            TintState supportTint = this.supportBackgroundTint;
            if (supportTint != null) {
                DrawableTintManager.tintDrawable(background, supportTint, view.getDrawableState());
                return;
            }
            TintState internalTint = this.backgroundTint;
            if (internalTint != null) {
                DrawableTintManager.tintDrawable(background, internalTint, view.getDrawableState());
            }
        }
    }

    public final ColorStateList getSupportBackgroundTintList() {
        TintState supportTint = this.supportBackgroundTint;
        if (supportTint != null) {
            return supportTint.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        TintState supportTint = this.supportBackgroundTint;
        if (supportTint != null) {
            return supportTint.tintMode;
        }
        return null;
    }

    /**
     * The backgroundTint and backgroundTintMode attributes are stored on the view, not in this
     * helper's fields, so applyBackgroundTint later finds them through ViewHelper.BackgroundTint.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        View view = this.view;
        StyledAttributes attributes = StyledAttributes.obtain(view.getContext(), attributeSet, AppStyleables.ViewBackgroundHelper, defStyleAttr);
        ViewHelper.saveAttributeData(view, view.getContext(), AppStyleables.ViewBackgroundHelper, attributeSet, attributes.typedArray, defStyleAttr);
        try {
            if (attributes.typedArray.hasValue(AppStyleables.ViewBackgroundHelper_android_background)) {
                this.backgroundResId = attributes.typedArray.getResourceId(AppStyleables.ViewBackgroundHelper_android_background, -1);
                DrawableTintManager manager = this.tintManager;
                Context context = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList tintList;
                // Lookups on the shared manager are synchronized on it, here and in
                // setBackgroundResourceId.
                synchronized (manager) {
                    tintList = manager.resourceManager.getTintList(context, resId);
                }
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (attributes.typedArray.hasValue(AppStyleables.ViewBackgroundHelper_backgroundTint)) {
                ViewHelper.BackgroundTint.setTintList(view, attributes.getColorStateList(AppStyleables.ViewBackgroundHelper_backgroundTint));
            }
            if (attributes.typedArray.hasValue(AppStyleables.ViewBackgroundHelper_backgroundTintMode)) {
                // A missing mode reads as -1 and is passed to TintModes.parseTintMode with null as
                // the default.
                ViewHelper.BackgroundTint.setTintMode(view, TintModes.parseTintMode(attributes.typedArray.getInt(AppStyleables.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            // Recycling in finally releases the attributes even when a lookup throws.
            attributes.recycle();
        }
    }

    /**
     * Forgets the resource id and the internal tint, then reapplies; any support tint is kept.
     */
    public final void clearBackgroundResource() {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    /**
     * Records the new id, looks up its tint list (null when the resource has none) and makes that
     * the internal tint.
     */
    public final void setBackgroundResourceId(int resId) {
        ColorStateList colorStateList;
        this.backgroundResId = resId;
        DrawableTintManager manager = this.tintManager;
        if (manager != null) {
            Context context = this.view.getContext();
            synchronized (manager) {
                colorStateList = manager.resourceManager.getTintList(context, resId);
            }
        } else {
            colorStateList = null;
        }
        setInternalBackgroundTint(colorStateList);
        applyBackgroundTint();
    }

    /**
     * A non-null list creates or updates the internal tint and keeps any tint mode already in it;
     * null removes the internal tint entirely.
     */
    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new TintState();
            }
            TintState internalTint = this.backgroundTint;
            internalTint.tintList = colorStateList;
            internalTint.hasTintList = true;
        } else {
            this.backgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * The list is marked as set even when it is null, so the support tint still exists and
     * outranks the internal tint in applyBackgroundTint.
     */
    public final void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintState();
        }
        TintState supportTint = this.supportBackgroundTint;
        supportTint.tintList = colorStateList;
        supportTint.hasTintList = true;
        applyBackgroundTint();
    }

    /**
     * Sets only the mode; any tint list already held in the support tint is kept.
     */
    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintState();
        }
        TintState supportTint = this.supportBackgroundTint;
        supportTint.tintMode = mode;
        supportTint.hasTintMode = true;
        applyBackgroundTint();
    }
}

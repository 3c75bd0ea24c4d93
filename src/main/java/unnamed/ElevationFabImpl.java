/*
 * Drives a floating action button's shadow through the view's own elevation and translationZ
 * rather than a drawn shadow. g builds the background as a RippleDrawable over the shape, with a
 * StrokeDrawable layered beneath the shape when a positive width is given. k installs a
 * StateListAnimator whose per-state animators set elevation at once and animate translationZ. f
 * and o share one padding condition, and k calls q when o reports that padding is needed.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.google.android.material.ripple.RippleUtils;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d;

import java.util.ArrayList;
import java.util.Objects;

public final class ElevationFabImpl extends d {
    /**
     * Last StateListAnimator that k installed; k rebuilds only while the view still holds this
     * one, so a replaced animator is left alone. It starts null, so a view with no animator also
     * matches on the first call.
     */
    public StateListAnimator shadowAnimator;

    @Override
    public float e() {
        return this.v.getElevation();
    }

    @Override
    public void f(Rect rect) {
        // Compat padding defers to the superclass; otherwise padding is added only under the f
        // flag and when sizeDimension() is below k.
        if (this.v.getUseCompatPadding()) {
            super.f(rect);
        } else if (this.f && sizeDimension() < this.k) {
            // Pads each side by half the shortfall, e.g. k = 48 and sizeDimension() = 40 give 4 on
            // every side; integer division drops an odd remainder.
            int sizeDimension = (this.k - sizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void h() {
    }

    @Override
    public void i() {
        // Defers all work to q.
        q();
    }

    @Override
    public void g(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int i) {
        this.b = createShadowDrawable();
        this.b.setTintList(colorStateList);
        if (mode != null) {
            this.b.setTintMode(mode);
        }
        this.b.attachContext(this.v.getContext());
        // A stroke layer is built only for a positive width; zero or negative leaves d_3 null and
        // the ripple wraps the shape alone.
        if (i > 0) {
            Context context = this.v.getContext();
            StrokeDrawable strokeDrawable = new StrokeDrawable(Objects.requireNonNull(this.a_4));
            int color = ContextCompat.getColor(context, ColorIds.design_fab_stroke_top_outer_color);
            int color2 = ContextCompat.getColor(context, ColorIds.design_fab_stroke_top_inner_color);
            int color3 = ContextCompat.getColor(context, ColorIds.design_fab_stroke_end_inner_color);
            int color4 = ContextCompat.getColor(context, ColorIds.design_fab_stroke_end_outer_color);
            strokeDrawable.topOuterColor = color;
            strokeDrawable.topInnerColor = color2;
            strokeDrawable.endInnerColor = color3;
            strokeDrawable.endOuterColor = color4;
            float f = i;
            // Stroke settings are only touched when the width changes. The paint width is the
            // given width times 1.3333f, e.g. 3 becomes 3.9999.
            if (strokeDrawable.width != f) {
                strokeDrawable.width = f;
                strokeDrawable.paint.setStrokeWidth(f * 1.3333f);
                strokeDrawable.dirty = true;
                strokeDrawable.invalidateSelf();
            }
            if (colorStateList != null) {
                // Picks the color for the drawable's current state, keeping the previous color
                // when the state has no match.
                strokeDrawable.currentColor = colorStateList.getColorForState(strokeDrawable.getState(), strokeDrawable.currentColor);
            }
            strokeDrawable.tintList = colorStateList;
            strokeDrawable.dirty = true;
            strokeDrawable.invalidateSelf();
            this.d_3 = strokeDrawable;
            // LayerDrawable draws index 0 first, so the stroke sits beneath the shape.
            Drawable[] drawableArr = new Drawable[2];
            StrokeDrawable border = this.d_3;
            border.getClass();
            drawableArr[0] = border;
            ShapedDrawable shape = this.b;
            shape.getClass();
            drawableArr[1] = shape;
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(colorStateList2);
            RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, layerDrawable, null);
            // Both c and e point to the same ripple, so later updates through either reach one
            // drawable.
            this.c = rippleDrawable;
            this.e = rippleDrawable;
            return;
        }
        this.d_3 = null;
        ColorStateList rippleColor2 = RippleUtils.sanitizeRippleDrawableColor(colorStateList2);
        RippleDrawable rippleDrawable2 = new RippleDrawable(rippleColor2, this.b, null);
        this.c = rippleDrawable2;
        this.e = rippleDrawable2;
    }

    @Override
    public void m(ColorStateList colorStateList) {
        Drawable drawable = this.c;
        // Only a RippleDrawable background can take the new ripple color directly; any other goes
        // to the superclass.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleUtils.sanitizeRippleDrawableColor(colorStateList));
        } else {
            super.m(colorStateList);
        }
    }

    @Override
    public boolean o() {
        // Matches exactly the two branches in f that do not leave the rect at zero.
        return this.v.getUseCompatPadding() || (this.f && sizeDimension() < this.k);
    }

    @Override
    public void p() {
    }

    @Override
    public void k(float f, float f2, float f3) {
        if (this.v.getStateListAnimator() == this.shadowAnimator) {
            StateListAnimator stateListAnimator2 = new StateListAnimator();
            AnimatorSet createElevationAnimator = createElevationAnimator(f, f3);
            // States H, I, J and K share the base elevation f; H gets translationZ f3 and the
            // other three get f2.
            stateListAnimator2.addState(d.H, createElevationAnimator);
            AnimatorSet createElevationAnimator2 = createElevationAnimator(f, f2);
            stateListAnimator2.addState(d.I, createElevationAnimator2);
            AnimatorSet createElevationAnimator3 = createElevationAnimator(f, f2);
            stateListAnimator2.addState(d.J, createElevationAnimator3);
            AnimatorSet createElevationAnimator4 = createElevationAnimator(f, f2);
            stateListAnimator2.addState(d.K, createElevationAnimator4);
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // Sets elevation at once, then brings translationZ back to 0 over 100 ms, played one
            // after the other.
            arrayList.add(ObjectAnimator.ofFloat(this.v, "elevation", f).setDuration(0L));
            arrayList.add(ObjectAnimator.ofFloat(this.v, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(d.C);
            stateListAnimator2.addState(d.L, animatorSet);
            // State M drops both elevation and translationZ to 0.
            AnimatorSet createElevationAnimator5 = createElevationAnimator(0.0f, 0.0f);
            stateListAnimator2.addState(d.M, createElevationAnimator5);
            this.shadowAnimator = stateListAnimator2;
            this.v.setStateListAnimator(stateListAnimator2);
        }
        // Runs q after any elevation change whenever padding applies.
        if (o()) {
            q();
        }
    }

    @Override
    public void j(int[] iArr) {
    }

    public AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation jumps with zero duration while translationZ animates over 100 ms at the same
        // time, both using the interpolator d.C.
        animatorSet.play(ObjectAnimator.ofFloat(this.v, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(this.v, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(d.C);
        return animatorSet;
    }

    public ShapedDrawable createShadowDrawable() {
        ShapeSpec shapeSpec = this.a_4;
        // getClass() here fails with a NullPointerException when a_4 is null, before any drawable
        // is built.
        shapeSpec.getClass();
        return new StatefulShapeDrawable(shapeSpec);
    }

    public ElevationFabImpl(FloatingActionButton floatingActionButton, Object bVar) {
        super(floatingActionButton, bVar);
    }

    public static final class StatefulShapeDrawable extends ShapedDrawable {
        @Override
        public boolean isStateful() {
            // Reports itself stateful so the drawable receives view state changes.
            return true;
        }

        public StatefulShapeDrawable(ShapeSpec shapeSpec) {
            super(shapeSpec);
        }
    }
}

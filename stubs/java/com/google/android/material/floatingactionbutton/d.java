/*
 * Stand-in for Material's floating-action-button implementation, which the served library keeps
 * package-private and ElevationFabImpl names by its shrunk name `d`: the button's background
 * drawables, its padding and its elevation, with the members that ElevationFabImpl uses.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import unnamed.ShapeSpec;
import unnamed.ShapedDrawable;
import unnamed.StrokeDrawable;

/**
 * Keeps the button's drawables and padding but draws no background: g accepts the tint, tint mode,
 * ripple color and border width yet builds nothing from them, unlike Material's
 * floating-action-button implementation, which creates the button's background drawables from
 * these arguments.
 */
public class d {
    public static final TimeInterpolator C = new LinearInterpolator();
    public static final int[] H = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] I = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] J = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] K = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] L = {android.R.attr.state_enabled};
    public static final int[] M = {};

    public final FloatingActionButton v;
    public final Object w;
    public ShapeSpec a_4 = new ShapeSpec();
    public ShapedDrawable b;
    public Drawable c;
    public StrokeDrawable d_3;
    public Drawable e;
    public boolean f;
    public int k;

    public d(FloatingActionButton button, Object shadowDelegate) {
        this.v = button;
        this.w = shadowDelegate;
    }

    /** The button's size in pixels, which FloatingActionButton keeps to its package. */
    public int sizeDimension() {
        return v.getSizeDimension();
    }

    public float e() {
        return 0f;
    }

    public void f(Rect rect) {
        int inset = f ? Math.max(0, (k - v.getSizeDimension()) / 2) : 0;
        rect.set(inset, inset, inset, inset);
    }

    public void g(ColorStateList backgroundTint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth) {
    }

    public void h() {
    }

    public void i() {
    }

    public void j(int[] state) {
    }

    public void k(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public void m(ColorStateList rippleColor) {
        if (c != null) {
            c.setTintList(rippleColor);
        }
    }

    public boolean o() {
        return false;
    }

    public void p() {
    }

    public void q() {
        Rect rect = new Rect();
        f(rect);
        v.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}

/*
 * Stand-in for dotLottie's animation view (the dotLottie renderer, which no registry here
 * serves). It draws its player's placeholder shape; n is its player once loaded, o the scope that
 * loads it, p its listeners.
 */
package com.tordelia.dotlottie.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.DotLottieListener;
import unnamed.Player;

public class DotLottieAnimation extends View {
    public Player n;
    public final CoroutineScope o = CoroutineScopeKt.MainScope();
    public final List<DotLottieListener> p = new ArrayList<>();

    public DotLottieAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (n != null) {
            n.setBounds(0, 0, getWidth(), getHeight());
            n.draw(canvas);
        }
    }
}

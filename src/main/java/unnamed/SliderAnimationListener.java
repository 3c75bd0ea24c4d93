package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;

import com.google.android.material.slider.BaseSlider;

import java.util.ArrayList;

public final class SliderAnimationListener extends AnimatorListenerAdapter {
    public final BaseSlider slider;

    public SliderAnimationListener(BaseSlider baseSlider) {
        this.slider = baseSlider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        BaseSlider baseSlider = this.slider;
        sp overlay = pv1.d(baseSlider);
        for (so1 label : (ArrayList<so1>) baseSlider.t_2) {
            ((ViewOverlay) overlay.j).remove(label);
        }
    }
}

/*
 * Animates a TextView's scale between two scene states. Both capture methods store the view's
 * horizontal scale under one key, and createAnimator builds a float animator from the start value
 * to the end value, whose updates TextScaleUpdateListener applies to both axes. A view that is not
 * a TextView, missing values or equal scales yield no animator.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

public final class TextScaleTransition extends Transition {
   @Override
   public final void captureStartValues(TransitionValues transitionValues) {
      View target = transitionValues.view;
      if (target instanceof TextView) {
         View view = (TextView) target;
         // Only the X scale is recorded; the listener later writes the animated value to X and Y
         // alike.
         transitionValues.values.put("android:textscale:scale", view.getScaleX());
      }
   }

   @Override
   public final void captureEndValues(TransitionValues transitionValues) {
      View target = transitionValues.view;
      if (target instanceof TextView) {
         View view = (TextView) target;
         transitionValues.values.put("android:textscale:scale", view.getScaleX());
      }
   }

   @Override
   public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
      if (startValues == null || endValues == null || !(startValues.view instanceof TextView)) {
         return null;
      } else {
         View endView = endValues.view;
         if (!(endView instanceof TextView)) {
            return null;
         } else {
            // The end view is the one animated, being the view present after the change.
            TextView view = (TextView) endView;
            Map startVals = startValues.values;
            Map endVals = endValues.values;
            // A missing entry defaults to 1.0, meaning unscaled.
            float startScale = 1.0F;
            if (startVals.get("android:textscale:scale") != null) {
               startScale = (Float) startVals.get("android:textscale:scale");
            }

            float endScale = 1.0F;
            if (endVals.get("android:textscale:scale") != null) {
               endScale = (Float) endVals.get("android:textscale:scale");
            }

            Animator result;
            // A null result tells the transition framework there is nothing to animate; for
            // example 1.0 to 1.0 gives null, while 1.0 to 1.5 gives an animator.
            if (startScale == endScale) {
               result = null;
            } else {
               ValueAnimator animator = ValueAnimator.ofFloat(new float[]{startScale, endScale});
               animator.addUpdateListener(new TextScaleUpdateListener(view));
               result = animator;
            }

            return result;
         }
      }
   }
}

/*
 * Applies each animated float from a ValueAnimator to the held TextView's X and Y scale, so the
 * text scales evenly throughout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final TextView view;

   public TextScaleUpdateListener(TextView view) {
      super();
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      float animatedValue = (Float) animation.getAnimatedValue();
      this.view.setScaleX(animatedValue);
      this.view.setScaleY(animatedValue);
   }
}

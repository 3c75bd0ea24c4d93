/*
 * Every rating change, from the user or set in code, is copied into the activity's score text.
 */
package unnamed;

import android.widget.RatingBar;

import driver.activities.ScoreActivity;

/** Shows the chosen rating beside the stars. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final ScoreActivity activity;

    public RatingChangeListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A float prints with a decimal, so four stars show 4.0.
        activity.binding.txvScore.setText(String.valueOf(rating));
    }
}

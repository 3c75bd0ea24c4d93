/*
 * Keeps each view of the score screen in a final field that only the constructor sets, so the
 * screen reaches its views without looking them up again. Nothing here checks for null, so a
 * caller has to pass views found in the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The views of activity_score. */
public final class ActivityScoreBinding {
    public final LinearLayout root;
    public final AppCompatButton btnSubmit;
    public final EditText edtDesc;
    public final ImageView imgClose;
    public final RatingBar ratingBar;
    public final TabLayout tablayout;
    public final TextView textView92;
    public final TextView txvName;
    public final TextView txvScore;
    public final TextView txvTitle;
    public final View view3front;
    public final ViewPager viewpager;

    /**
     * The parameters follow the field order. Swapping two of the same type, such as the four
     * TextViews, still compiles but binds the wrong view.
     */
    public ActivityScoreBinding(LinearLayout root, AppCompatButton btnSubmit, EditText edtDesc, ImageView imgClose,
                                RatingBar ratingBar, TabLayout tablayout, TextView textView92, TextView txvName,
                                TextView txvScore, TextView txvTitle, View view3front, ViewPager viewpager) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.edtDesc = edtDesc;
        this.imgClose = imgClose;
        this.ratingBar = ratingBar;
        this.tablayout = tablayout;
        this.textView92 = textView92;
        this.txvName = txvName;
        this.txvScore = txvScore;
        this.txvTitle = txvTitle;
        this.view3front = view3front;
        this.viewpager = viewpager;
    }
}

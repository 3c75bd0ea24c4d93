/*
 * Holds an image row's card, its picture and its text, set once by the constructor so binding code
 * can reach them directly.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of rec_images. */
public final class CardBinding {
    public final CardView root;
    public final ImageView imageview;
    public final TextView txvDesc;

    public CardBinding(CardView root, ImageView imageview, TextView txvDesc) {
        this.root = root;
        this.imageview = imageview;
        this.txvDesc = txvDesc;
    }
}

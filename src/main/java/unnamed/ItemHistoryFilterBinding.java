/*
 * Groups the views of one history filter card: the CardView root, a close icon and four text
 * views. The constructor only stores the references it is given, so finding them in the inflated
 * layout is up to the caller.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of item_history_filter. */
public final class ItemHistoryFilterBinding {
    public final CardView root;
    public final ImageView imgClose;
    public final TextView textView25;
    public final TextView txvDes;
    public final TextView txvSource;
    public final TextView txvWeight;

    public ItemHistoryFilterBinding(CardView root, ImageView imgClose, TextView textView25, TextView txvDes, TextView txvSource, TextView txvWeight) {
        this.root = root;
        this.imgClose = imgClose;
        this.textView25 = textView25;
        this.txvDes = txvDes;
        this.txvSource = txvSource;
        this.txvWeight = txvWeight;
    }
}

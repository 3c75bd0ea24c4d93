/*
 * Holds the four views of the committed-transaction screen: its root, button, title and
 * description. The constructor sets each one once, as a final field, so callers can reach them
 * without looking them up again.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_transactioncommited. */
public final class BindingHolder {
    public final ConstraintLayout root;
    public final Button button;
    public final TextView title;
    public final LinearLayout description;

    public BindingHolder(ConstraintLayout root, Button button, TextView title, LinearLayout description) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.description = description;
    }
}

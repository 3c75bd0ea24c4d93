package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

/** Clears a picker's search text when its dialog closes. */
public final class SearchResetListener implements DialogInterface.OnDismissListener {
    private final TextView search;

    public SearchResetListener(TextView search) {
        this.search = search;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        search.setText("");
    }
}

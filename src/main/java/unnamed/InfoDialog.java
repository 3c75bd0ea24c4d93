package unnamed;

import android.app.Dialog;
import android.content.Context;

/** An information dialog that its close button dismisses (ClickActionListener kind 10). */
public class InfoDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;

    public InfoDialog(Context context) {
        super(context);
    }
}

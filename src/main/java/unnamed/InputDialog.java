/*
 * Plain Dialog subclass holding a callback and three public EditText fields, which this class
 * never assigns itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

public final class InputDialog extends Dialog {
    public ActionCallback callback;
    public EditText primaryInput;
    public EditText secondaryInput;
    public EditText tertiaryInput;

    public InputDialog(Context context) {
        super(context);
    }
}

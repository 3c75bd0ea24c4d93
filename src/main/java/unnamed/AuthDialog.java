/*
 * Builds a dialog from dialog_national_code, keeps its code field in a Binding that getBinding
 * returns, and hands the submit button a ClickHandler built with this dialog.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;

import driver.sabahbar.R;

/** The national-code dialog of the identity check; its button sends the check (ClickHandler kind 9). */
public final class AuthDialog extends Dialog {
    public static final class Binding {
        public EditText nationalCodeInput;
    }

    private final Binding binding = new Binding();
    public ProgressDialog progressDialog;

    public AuthDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView, because the window
        // rejects feature requests once it has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_national_code);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        getWindow().setLayout(-1, -2);
        binding.nationalCodeInput = findViewById(R.id.edt_melli_code);
        findViewById(R.id.btn_submit).setOnClickListener(new ClickHandler(this, 9));
    }

    public Binding getBinding() {
        return binding;
    }
}

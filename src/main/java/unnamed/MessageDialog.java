package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import driver.sabahbar.R;

/** A dialog with a title, a message and an OK button that closes it. */
public class MessageDialog extends Dialog {
    public MessageDialog(Context context, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.txv_title)).setText(title);
        ((TextView) findViewById(R.id.txv_msg)).setText(message);
        ((Button) findViewById(R.id.btn_ok)).setOnClickListener(v -> dismiss());
    }
}

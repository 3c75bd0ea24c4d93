package unnamed;

import android.view.View;

/** One fleet less in the reservation's count, not below one. */
public class MinusListener implements View.OnClickListener {
    protected final InputDialog dialog;

    public MinusListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    /** The field to step: the count. */
    protected android.widget.EditText field() {
        return dialog.primaryInput;
    }

    @Override
    public void onClick(View view) {
        String text = AppConfig.normalizeDigits(field().getText().toString()).replaceAll("[^0-9]", "");
        int value = text.isEmpty() ? 1 : Integer.parseInt(text);
        field().setText(String.valueOf(Math.max(1, value - 1)));
    }
}

/*
 * The dialog's hour field holds the only state; each click reads it, adds one and writes it back.
 */
package unnamed;

import android.view.View;

/** One hour more in the reservation's hour, up to 24. */
public final class PlusHourListener implements View.OnClickListener {
    private final InputDialog dialog;

    public PlusHourListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = AppConfig.normalizeDigits(dialog.secondaryInput.getText().toString()).replaceAll("[^0-9]", "");
        int value = text.isEmpty() ? 0 : Integer.parseInt(text);
        // "23" becomes 24, "24" stays 24, and an empty field becomes 1.
        dialog.secondaryInput.setText(String.valueOf(Math.min(24, value + 1)));
    }
}

/*
 * On each edit the text is reduced to its digits, regrouped and written back only when it differs.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

/** Groups the typed price's digits by thousands. */
public final class PriceFormatWatcher implements TextWatcher {
    private final EditText field;
    /**
     * The separator comes from the default locale; under English "1234567" becomes "1,234,567".
     */
    private final DecimalFormat format = new DecimalFormat("#,###");

    public PriceFormatWatcher(EditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = AppConfig.normalizeDigits(s.toString()).replaceAll("[^0-9]", "");
        String grouped = digits.isEmpty() ? "" : format.format(Long.parseLong(digits));
        // Already grouped text is left alone.
        if (!grouped.equals(s.toString())) {
            // Detaching first keeps setText from calling this method again; the cursor then moves
            // to the end.
            field.removeTextChangedListener(this);
            field.setText(grouped);
            field.setSelection(grouped.length());
            field.addTextChangedListener(this);
        }
    }
}

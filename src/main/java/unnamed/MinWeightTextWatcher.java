/*
 * Watches a weight field of the free goods filter and, after each edit, passes the typed bounds to
 * the fragment's applyWeightRange. The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** A typed weight bound moves the slider (FreeGoodsFilterFragment.applyWeightRange). */
public class MinWeightTextWatcher implements TextWatcher {
    private final FreeGoodsFilterFragment fragment;

    public MinWeightTextWatcher(FreeGoodsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The range is applied only while one of the two weight fields has focus. Text that is set
        // while neither field is focused does not re-apply the range.
        if (fragment.minWeightEdit.hasFocus() || fragment.maxWeightEdit.hasFocus()) {
            FreeGoodsFilterFragment.applyWeightRange(fragment);
        }
    }
}

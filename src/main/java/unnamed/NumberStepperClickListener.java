/*
 * Raises the number in the holder's primary input by one on each click. An empty or blank field
 * becomes 1. A value that cannot be parsed, or one at or above the limit, puts an error on the
 * field and leaves the text unchanged.
 */
package unnamed;

import android.view.View;

public final class NumberStepperClickListener implements View.OnClickListener {

    public final InputDialog holder;
    public final byte constraint;
    public final PaymentLimits limits;

    public NumberStepperClickListener(
            InputDialog holder,
            PaymentLimits limits) {
        this.holder = holder;
        // Always 0, so onClick checks reservedCount and never loadWeight.
        this.constraint = 0;
        this.limits = limits;

    }

    @Override
    public void onClick(View view) {
        Integer next_value = 0;
        if (this.holder.primaryInput.getText().toString().trim().length() > 0) {
            try {
                next_value = Integer.valueOf(holder.primaryInput.getText().toString());
            } catch (NumberFormatException e) {
                // The field takes digits only, so this is a number too long for an int, past the limit.
                this.holder.primaryInput.setError("تعداد ناوگان وارد شده بیش از حد مجاز می باشد.");
                return;
            }
            if (constraint == 0) {
                // The test is >=, so with reservedCount 5 a value of 4 becomes 5 and a value of 5
                // is rejected; the field can reach the limit but not pass it.
                if (next_value >= limits.reservedCount) {
                    this.holder.primaryInput.setError("تعداد ناوگان وارد شده بیش از حد مجاز می باشد.");
                    return;
                }
            } else if (next_value >= limits.loadWeight) {
                this.holder.primaryInput.setError("وزن وارد شده بیش از حد مجاز می باشد.");
                return;
            }

            Long now = Long.parseLong(AppConfig.normalizeDigits(holder.primaryInput.getText().toString()).replaceAll("[^0-9]", ""));
            this.holder.primaryInput.setText(String.valueOf(now + 1L));
        } else this.holder.primaryInput.setText(String.valueOf(1));

    }


}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class LimitTextWatcher implements TextWatcher {
    public final InputDialog holder;
    public final PaymentLimits _paymentLimits;
    public final byte mode;
    //create constructor
    public LimitTextWatcher(InputDialog holder, PaymentLimits paymentLimits){
        this.holder = holder;
        // Mode is fixed at 0 here, so input is checked against reservedCount.
        this.mode = 0;
        this._paymentLimits = paymentLimits;
    }

    //override abstract
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clears any earlier error first, so a value that is now valid drops the old message.
        holder.primaryInput.setError(null);
        if (holder.primaryInput.getText().toString().trim().length() > 0) {
            try {
                // Parses the untrimmed text: surrounding spaces, non-digits or values beyond int range
                // throw NumberFormatException.
                Integer value = Integer.valueOf(holder.primaryInput.getText().toString());
                if (mode == 0) {
                    // The comparison is strict, so a value equal to the limit is accepted.
                    if (value > _paymentLimits.reservedCount) {
                        holder.primaryInput.setError("تعداد ناوگان وارد شده بیش از حد مجاز می باشد.");
                    }
                } else
                if (value > _paymentLimits.loadWeight) {
                    holder.primaryInput.setError("وزن وارد شده بیش از حد مجاز می باشد.");
                }
            } catch (NumberFormatException e) {
                // The field takes digits only, so this is a number too long for an int, past the limit.
                holder.primaryInput.setError("تعداد ناوگان وارد شده بیش از حد مجاز می باشد.");
            }
        }

    }

}

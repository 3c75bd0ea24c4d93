/*
 * Checks an input dialog's fields on click; when all pass it copies them into the limits object,
 * shows a RegisterFragment and dismisses the dialog. The primary must be a non-blank int within
 * maxLimit and the per-mode limit. Each failure sets an error on its field and shows a short
 * toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public final class ValidateClickListener implements View.OnClickListener {
   /**
    * Supplies the three inputs, the context and the callback handed on to the next dialog.
    */
   public final InputDialog dialog;
   /**
    * Unboxed when compared, so a null bound throws NullPointerException once a parsable primary
    * value is entered.
    */
   public final Integer maxLimit;
   /**
    * Picks which per-request limit is compared; the constructor always sets it to 0.
    */
   public final byte mode;
   /**
    * Read for reservedCount or loadWeight and written with description, quantity and hour only on
    * success.
    */
   public final PaymentLimits request;

   public ValidateClickListener(InputDialog dialog, Integer maxLimit, PaymentLimits request) {
      this.dialog = dialog;
      this.maxLimit = maxLimit;
      this.mode = (byte)0;
      this.request = request;
   }

   /**
    * Secondary input is checked first but does not return, so its error and the primary error can
    * both show. Mode 0 compares against reservedCount, and any other mode against loadWeight.
    */
   @Override
   public final void onClick(View v) {
      boolean hasError = false;
      if (this.dialog.secondaryInput.getText().toString().trim().equals("")) {
         this.dialog.secondaryInput.setError(
            (CharSequence)"\u0633\u0627\u0639\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0645\u06cc \u0628\u0627\u0634\u062f."
         );
         hasError = true;
      }

      // A blank primary input skips all checks below and ends at the mode-specific error at the
      // bottom.
      if (!this.dialog.primaryInput.getText().toString().trim().equals("")) {
         Integer value = this.maxLimit;
         boolean fitsAnInt = true;
         try {
            // Parsed here only to learn whether the text is an int; the number itself is parsed
            // again below.
            Integer.parseInt(this.dialog.primaryInput.getText().toString());
         } catch (NumberFormatException e) {
            // Only digits can be typed, so the count is too long for an int and past maxLimit.
            fitsAnInt = false;
         }
         // Example: maxLimit 10 sends input 12 to the bottom error, while 7 goes on.
         if (fitsAnInt && value >= Integer.parseInt(this.dialog.primaryInput.getText().toString())) {
            value = Integer.valueOf(this.dialog.primaryInput.getText().toString());
            PaymentLimits limits = this.request;
            if (this.mode == 0) {
               // Example: reservedCount 5 with input 7 sets the over-limit error and returns at
               // once.
               if (value > limits.reservedCount) {
                  this.dialog.primaryInput
                     .setError("\u062a\u0639\u062f\u0627\u062f \u0646\u0627\u0648\u06af\u0627\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0645\u06cc \u0628\u0627\u0634\u062f.");
                  Toast.makeText(
                        this.dialog.getContext(),
                        (CharSequence)"\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0648\u0627\u0633\u062a\u0647 \u0634\u062f\u0647 \u0631\u0627 \u0628\u0627 \u062f\u0642\u062a \u067e\u0631\u06a9\u0646\u06cc\u062f.",
                        0
                     )
                     .show();
                  return;
               }
            } else if (value.intValue() > limits.loadWeight) {
               this.dialog.primaryInput
                  .setError("\u0648\u0632\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0645\u06cc \u0628\u0627\u0634\u062f.");
               Toast.makeText(
                     this.dialog.getContext(),
                     (CharSequence)"\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0648\u0627\u0633\u062a\u0647 \u0634\u062f\u0647 \u0631\u0627 \u0628\u0627 \u062f\u0642\u062a \u067e\u0631\u06a9\u0646\u06cc\u062f.",
                     0
                  )
                  .show();
               return;
            }

            // Reached only when both limits hold; a blank secondary input found earlier still
            // blocks saving.
            if (!hasError) {
               this.request.description = this.dialog.tertiaryInput.getText().toString();
               this.request.quantity = value;
               // The secondary text must parse as an int here, or Integer.valueOf throws
               // NumberFormatException.
               this.request.hour = Integer.valueOf(this.dialog.secondaryInput.getText().toString());
               (new RegisterFragment(this.dialog.getContext(), this.request, this.dialog.callback)).show();
               this.dialog.dismiss();
               return;
            }

            // Here the primary value passed but the secondary input was blank.
            Toast.makeText(
                  this.dialog.getContext(),
                  (CharSequence)"\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0648\u0627\u0633\u062a\u0647 \u0634\u062f\u0647 \u0631\u0627 \u0628\u0627 \u062f\u0642\u062a \u067e\u0631\u06a9\u0646\u06cc\u062f.",
                  0
               )
               .show();
            return;
         }
      }

      // Reached for a blank, non-int or above-maxLimit primary input.
      if (this.mode == 0) {
         this.dialog.primaryInput
            .setError("\u062a\u0639\u062f\u0627\u062f \u0646\u0627\u0648\u06af\u0627\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u06a9\u0645\u062a\u0631 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0645\u06cc \u0628\u0627\u0634\u062f.");
      } else {
         this.dialog.primaryInput
            .setError("\u0648\u0632\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0645\u06cc \u0628\u0627\u0634\u062f.");
      }

      // Every failing path ends with this same short toast text.
      Toast.makeText(
            this.dialog.getContext(),
            (CharSequence)"\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0648\u0627\u0633\u062a\u0647 \u0634\u062f\u0647 \u0631\u0627 \u0628\u0627 \u062f\u0642\u062a \u067e\u0631\u06a9\u0646\u06cc\u062f.",
            0
         )
         .show();
   }
}

package unnamed;

import android.app.Dialog;
import android.content.Context;

/** Asks whether the driver wants the identity check (dialog_question_auth). */
public final class QuestionAuthDialog extends Dialog {
    public QuestionAuthDialog(Context context) {
        super(context);
    }
}

/*
 * On each click a fresh confirm dialog is built; its yes button starts the deactivation coroutine
 * in the fragment's view model scope.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import driver.sabahbar.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The profile's exit button: once confirmed, the driver's account is deactivated. */
public final class ProfileClickListener implements View.OnClickListener {
    private final ThirdTabFragment fragment;
    private final int kind;

    public ProfileClickListener(ThirdTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No reference to the dialog is kept, so only its own buttons close it.
        ConfirmDialog dialog = new ConfirmDialog(fragment.requireContext());
        ((TextView) dialog.findViewById(R.id.txv_title)).setText(R.string.btnExit);
        ((TextView) dialog.findViewById(R.id.txv_msg)).setText(R.string.exit_question);
        ((Button) dialog.findViewById(R.id.btn_no)).setOnClickListener(v -> dialog.dismiss());
        ((Button) dialog.findViewById(R.id.btn_yes)).setOnClickListener(v -> {
            dialog.dismiss();
            // The view model scope keeps the request running after the fragment's view is gone and
            // cancels it only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, DeactivateUserLambdaKt.DeactivateUserLambda(fragment.getViewModel()));
        });
        dialog.show();
    }
}

/*
 * The yes button starts two coroutines: one in the activity's lifecycle scope collects the
 * deactivation state and drives the wait dialog and navigation, and one in the view model scope
 * sends the request.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import driver.activities.AccountSettings;
import driver.sabahbar.R;
import driver.viewModel.AuthViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Account settings' exit: once confirmed, the account is deactivated and the login screen opens. */
public final class ProfileDialog extends ConfirmDialog {
    public ProfileDialog(AccountSettings settings) {
        super(settings);
        ((TextView) findViewById(R.id.txv_title)).setText(R.string.btnExit);
        ((TextView) findViewById(R.id.txv_msg)).setText(R.string.exit_question);
        ((Button) findViewById(R.id.btn_no)).setOnClickListener(v -> dismiss());
        ((Button) findViewById(R.id.btn_yes)).setOnClickListener(v -> {
            dismiss();
            // Scoped to the activity, so the provider returns the view model that activity already
            // holds, or creates it, and both coroutines share it.
            AuthViewModel viewModel = new ViewModelProvider(settings).get(AuthViewModel.class);
            // Built but not shown here; the collector shows it on Loading and dismisses it on
            // Error or Success.
            ProgressDialog wait = new ProgressDialog(settings, R.style.progressdialog);
            wait.setMessage(settings.getString(R.string.waiting));
            // Collection stops when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settings), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    ProfileCollectorsCoroutineKt.ProfileCollectorsCoroutine(settings, viewModel, wait));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    DeactivateUserLambdaKt.DeactivateUserLambda(viewModel));
        });
    }
}

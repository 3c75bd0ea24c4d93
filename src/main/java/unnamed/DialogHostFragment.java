/*
 * Inflates the transaction-committed layout, checks that its required child views exist and binds
 * them into a BindingHolder. The title is filled with the TransactionID argument through a format
 * string, and the button gets an ActionClickListener. If a required view is absent, the fragment
 * fails with the resource name of the first one missing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import driver.sabahbar.R;

public final class DialogHostFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;
    public BindingHolder binding;
    public DialogHostFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root view is returned unattached for the fragment
        // container to attach.
        View view = getLayoutInflater().inflate(R.layout.fragment_transactioncommited, null, false);
        // Tracks which required child view is being looked up, for the error message
        int missingId = R.id.btnFinished;
        // Views are checked in a fixed order and missingId is advanced before each lookup, so the
        // error names the first view that failed.
        Button btnFinished = (Button) ViewBinder.findChildViewById(view, R.id.btnFinished);
        if (btnFinished != null) {
            missingId = R.id.lblTitle;
            TextView lblTitle = (TextView) ViewBinder.findChildViewById(view, R.id.lblTitle);
            if (lblTitle != null) {
                missingId = R.id.lblTransactionResult;
                // lblTransactionResult is only checked for presence and is not stored in the
                // binding.
                if ((TextView) ViewBinder.findChildViewById(view, R.id.lblTransactionResult) != null) {
                    missingId = R.id.txtDescription;
                    LinearLayout txtDescription = (LinearLayout) ViewBinder.findChildViewById(view, R.id.txtDescription);
                    if (txtDescription != null) {
                        // The cast requires the layout's root element to be a ConstraintLayout.
                        this.binding = new BindingHolder((ConstraintLayout) view, btnFinished, lblTitle, txtDescription);
                        Object[] objArr = new Object[1];
                        Bundle arguments = this.getArguments();
                        // The fragment must be created with an arguments Bundle, or this throws. A
                        // missing TransactionID key reads as 0.
                        Intrinsics.checkNotNull(arguments);
                        objArr[0] = arguments.getInt("TransactionID");
                        lblTitle.setText(this.getString(R.string.transaction_id, objArr));
                        BindingHolder binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.button.setOnClickListener(new ActionClickListener(this, 8));
                        BindingHolder rootBinding = this.binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = (ConstraintLayout) rootBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the tracked id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

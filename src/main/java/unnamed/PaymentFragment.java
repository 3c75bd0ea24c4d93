/*
 * Builds a payment method chooser with three radio buttons, each inside a clickable row, plus
 * Dismiss and Next buttons. The radio and row listeners keep at most one option checked. Next
 * reads that choice and replaces the contents of R.id.lySelectAll with a CardAccountFragment
 * carrying mode byte 3 for card or 4 for account, or with an EmptyFragment otherwise, pushing each
 * swap onto the back stack. Dismiss closes the parent DialogFragment, and the back key pops the
 * back stack.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import driver.sabahbar.R;

public class PaymentFragment extends Fragment {
    /**
     * Kept in a field so it outlives onCreateView; it is reassigned on each onCreateView call.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.dialog_payment, container, false);


        final Button btnDismiss = (Button) rootView.findViewById(R.id.btnDismiss);
        final Button btnNext = (Button) rootView.findViewById(R.id.btnNext);

        final RadioButton rdbCard = (RadioButton) rootView.findViewById(R.id.rdbCard);
        final RadioButton rdbAccount = (RadioButton) rootView.findViewById(R.id.rdbAccount);
        final RadioButton rdbPayment = (RadioButton) rootView.findViewById(R.id.rdbPayment);

        final ViewGroup parentCard = (ViewGroup) rootView.findViewById(R.id.ParentRdbCard);
        final ViewGroup parentAccount = (ViewGroup) rootView.findViewById(R.id.ParentRdbAccount);
        final ViewGroup parentPayment = (ViewGroup) rootView.findViewById(R.id.ParentRdbPayment);

        //Radio Button Listeners
        rdbCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checking one button unchecks the other two; their listeners then get isChecked false
            // and do nothing, and setChecked(true) on a button that is already checked fires no
            // callback, so these calls do not loop.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rdbAccount.setChecked(false);
                    rdbPayment.setChecked(false);
                    rdbCard.setChecked(true);
                }
            }
        });

        rdbAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rdbPayment.setChecked(false);
                    rdbCard.setChecked(false);
                    rdbAccount.setChecked(true);
                }
            }
        });

        rdbPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rdbAccount.setChecked(false);
                    rdbCard.setChecked(false);
                    rdbPayment.setChecked(true);
                }
            }
        });

        //Parents Listeners
        parentCard.setOnClickListener(new View.OnClickListener() {
            // A tap anywhere on the row selects its radio button; setChecked(true) also runs that
            // button's listener, which repeats the unchecking with no further effect.
            @Override
            public void onClick(View v) {
                rdbAccount.setChecked(false);
                rdbPayment.setChecked(false);
                rdbCard.setChecked(true);
            }
        });

        parentAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdbPayment.setChecked(false);
                rdbCard.setChecked(false);
                rdbAccount.setChecked(true);
            }
        });

        parentPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdbAccount.setChecked(false);
                rdbCard.setChecked(false);
                rdbPayment.setChecked(true);
            }
        });

        // Dismiss Button Listener
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast is unchecked: a parent of another type makes it throw
                // ClassCastException, and no parent makes dismiss() throw NullPointerException.
                DialogFragment parent = (DialogFragment) getParentFragment();
                parent.dismiss();
            }
        });



        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Card is tested first, then account; the else branch runs when payment is checked
                // and also when nothing is.
                if (rdbCard.isChecked()) {
                    Bundle args = new Bundle();
                    CardAccountFragment accountCard = new CardAccountFragment();
                    // This branch and the account branch differ only in the mode byte passed to
                    // CardAccountFragment: 3 here and 4 there.
                    args.putByte("mode", (byte) 3);
                    accountCard.setArguments(args);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // replace removes whatever fragment holds lySelectAll and adds the new one,
                    // and addToBackStack(null) lets a back press restore the previous one.
                    transaction.replace(R.id.lySelectAll, accountCard);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else
                    if (rdbAccount.isChecked()) {
                    Bundle args = new Bundle();
                    CardAccountFragment accountCard = new CardAccountFragment();
                    args.putByte("mode", (byte) 4);
                    accountCard.setArguments(args);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.lySelectAll, accountCard);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // Payment, or no choice at all, swaps in an EmptyFragment that is still put on
                    // the back stack, so back returns here.
                    transaction.replace(R.id.lySelectAll, new EmptyFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });


        // The root must be focusable and focused for its OnKeyListener to receive key events;
        // without these two lines the back handling below never runs.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    // pop the back stack
                    // once per press: the key's down and up both come here
                    if (event.getAction() == KeyEvent.ACTION_UP)
                        getFragmentManager().popBackStack();
                    // Consumes both the down and the up of the back key so the activity does not
                    // handle it as well.
                    return true;
                } else {
                    // Other keys return false and go on to normal handling.
                    return false;
                }
            }
        } );

        return rootView;
    }
}

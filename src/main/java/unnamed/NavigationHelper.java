package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import driver.sabahbar.R;

/** The top-up dialog: its steps replace each other in lySelectAll, starting with the payment choice. */
public final class NavigationHelper extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_navigation, container, false);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.lySelectAll, new PaymentFragment()).commit();
        }
        return view;
    }
}

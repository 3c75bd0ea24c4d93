package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import driver.sabahbar.R;

/** The top-up's next step when no card or account was chosen: online payment. */
public final class EmptyFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_payment_step, container, false);
        view.setText(R.string.pay_online);
        return view;
    }
}

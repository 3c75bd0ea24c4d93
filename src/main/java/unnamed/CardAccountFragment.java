package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import driver.sabahbar.R;

/** The top-up's next step for a card (mode 3) or an account (mode 4): it names the way chosen. */
public final class CardAccountFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_payment_step, container, false);
        byte mode = requireArguments().getByte("mode");
        view.setText(mode == 3 ? R.string.pay_by_card : R.string.pay_by_account);
        return view;
    }
}

/*
 * Inflates a new fragment_score_tab view on each onCreateView call. The tap on btnShowScores is
 * handed to a ClickHandler built with this fragment and the value 13.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import driver.sabahbar.R;

/** The scores tab: its button opens the driver's scores. */
public final class FirstTabFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_tab, container, false);
        view.findViewById(R.id.btnShowScores).setOnClickListener(new ClickHandler(this, 13));
        return view;
    }
}

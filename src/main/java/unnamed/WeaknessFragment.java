/*
 * Builds a vertical list of checkboxes in code, one for each choice, instead of inflating a
 * layout. Each tick or untick updates the list of selected choices and passes a new copy of that
 * list to the callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** A tab of ticked choices; each tick reports the ticked ones. */
public class WeaknessFragment extends Fragment {
    private final ArrayList<String> choices;
    private final SelectionCallback callback;

    public WeaknessFragment(ArrayList<String> choices, SelectionCallback callback) {
        this.choices = choices;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // The list belongs to this one view, so a recreated view starts with an empty list.
        ArrayList<String> selected = new ArrayList<>();
        for (String choice : choices) {
            CheckBox box = new CheckBox(inflater.getContext());
            box.setText(choice);
            box.setTypeface(DatabaseHelper.iranSansFont);
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    selected.add(choice);
                } else {
                    // remove(Object) drops the first equal string, so with duplicate labels
                    // unticking either box removes one copy.
                    selected.remove(choice);
                }
                // Passes a copy so that whatever the callback keeps or changes does not touch this
                // list.
                callback.onSelected(new ArrayList<>(selected));
            });
            list.addView(box);
        }
        return list;
    }
}

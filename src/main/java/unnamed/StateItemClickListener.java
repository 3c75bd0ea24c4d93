package unnamed;

import android.view.View;
import android.widget.AdapterView;

import driver.customviews.CustomSpinnerState;

/** A picked province: the picker shows its title, keeps its id as tag and closes. */
public final class StateItemClickListener implements AdapterView.OnItemClickListener {
    private final CustomSpinnerState spinner;

    public StateItemClickListener(CustomSpinnerState spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SpinnerItem item = spinner.temp.get(position);
        spinner.setTag(item.id);
        spinner.setTitle(item.title);
        spinner.dialog.dismiss();
    }
}

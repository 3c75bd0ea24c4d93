package unnamed;

import android.view.View;
import android.widget.AdapterView;

import driver.customviews.CustomSpinner;

/** A picked row: the picker shows its title, keeps its id as tag and closes. */
public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    private final CustomSpinner spinner;

    public SpinnerItemClickListener(CustomSpinner spinner) {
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

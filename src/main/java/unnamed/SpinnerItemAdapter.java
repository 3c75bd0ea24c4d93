/*
 * Shows each SpinnerItem as a row inflated from the layout given at construction, reusing recycled
 * rows and setting only the title text and its font.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import driver.sabahbar.R;

import java.util.ArrayList;

/** A picker's rows: the title of each choice. */
public final class SpinnerItemAdapter extends ArrayAdapter<SpinnerItem> {
    private final int layout;

    public SpinnerItemAdapter(Context context, int layout, ArrayList<SpinnerItem> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When the list passes no recycled row, a new one is inflated without attaching it,
        // because the list view adds it itself.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        // The layout must contain a txtTitle TextView, or the calls below fail on null.
        TextView text = view.findViewById(R.id.txtTitle);
        text.setTypeface(DatabaseHelper.iranSansFont);
        text.setText(getItem(position).getTitle());
        return view;
    }
}

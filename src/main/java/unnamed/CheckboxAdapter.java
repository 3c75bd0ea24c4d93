/*
 * Shows a list of choices as check boxes. Each tick writes the new state into its item, then hands
 * the whole items list to the listener, so the listener sees every choice at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;
import java.util.List;

/** Ticked choices; every tick reports the whole list to the listener. */
public class CheckboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemsListener {
        void onItemsChanged(List<SpinnerItem2> items);
    }

    public List<SpinnerItem2> items = new ArrayList<>();
    public final ItemsListener listener;

    public CheckboxAdapter(ItemsListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws all rows, for use after items is replaced or changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkbox, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpinnerItem2 item = items.get(position);
        CheckBox box = holder.itemView.findViewById(R.id.checkBox);
        // Detached before setChecked, so a recycled box's old handler does not fire for the new
        // item. Otherwise it would write that state into the previously bound item and report a
        // change nobody made.
        box.setOnCheckedChangeListener(null);
        box.setText(item.title);
        box.setTypeface(DatabaseHelper.iranSansFont);
        box.setChecked(item.checked);
        box.setOnCheckedChangeListener((button, checked) -> {
            item.checked = checked;
            listener.onItemsChanged(items);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

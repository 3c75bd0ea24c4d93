/*
 * Shows a list of items as rows, one text each, set in the app's font. Each row is inflated from
 * item_changelog through the given context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;

/** The changelog's rows: one text each. */
public final class ChangeLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<SpinnerItem> items;

    public ChangeLogAdapter(Context context, ArrayList<SpinnerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_changelog, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; rows are read
        // through itemView rather than stored fields.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looked up on every bind, since the holder keeps no reference to the text view.
        TextView text = holder.itemView.findViewById(R.id.txtChangeLog);
        text.setTypeface(DatabaseHelper.iranSansFont);
        text.setText(items.get(position).title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

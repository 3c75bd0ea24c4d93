/*
 * Shows the history rows of a request. Each row is filled with one entry's description, operator
 * and full submit time from the given list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;

/** The history rows of a compensation request: who did what, and when. */
public final class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<RedressInfo> items;

    public DetailsAdapter(Context context, ArrayList<RedressInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout parameters but not attached, because
        // RecyclerView attaches rows itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_redress_detail, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The three views are found on each bind, since the empty holder keeps no references to
        // them.
        RedressInfo info = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txv_desc)).setText(info.getDescription());
        ((TextView) holder.itemView.findViewById(R.id.txv_name)).setText(info.getOperator());
        ((TextView) holder.itemView.findViewById(R.id.txv_date)).setText(info.getSubmitFullTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

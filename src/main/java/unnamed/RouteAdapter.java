/*
 * Lists routes, each row showing "origin ← destination" and a count formatted through the
 * route_count string. context has no constructor and must be set before rows are created. Its
 * users replace items whole, and a null list counts as zero rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;
import java.util.List;

/** The busiest routes: origin, destination and how many loads go along each. */
public final class RouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Route> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_route, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Route route = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txv_route)).setText(route.getOrigin() + " ← " + route.getDestination());
        ((TextView) holder.itemView.findViewById(R.id.txv_count)).setText(context.getString(R.string.route_count, route.getCount()));
    }

    @Override
    public int getItemCount() {
        // The null guard matters because RouteResponse's data defaults to null and callers may
        // assign it here directly.
        return items == null ? 0 : items.size();
    }
}

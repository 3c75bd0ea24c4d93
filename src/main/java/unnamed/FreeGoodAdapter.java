/*
 * Wraps a GoodsAdapter built on the same list, passing view creation, binding, view types and item
 * count straight to it. After each bind it replaces the show button's click, so the button opens
 * target with the row's record as JSON under "data" and the type under "type".
 */
package unnamed;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import driver.activities.DetailsReserveGoodActivity;

import java.util.ArrayList;

/**
 * GoodsAdapter's rows whose show button opens another screen: a reserved load's details by
 * default, or the screen and type that the owner sets.
 */
public final class FreeGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final GoodsAdapter rows;
    private final FragmentActivity activity;
    /**
     * target and type are read when the button is tapped, so changing them after binding affects
     * rows already shown.
     */
    public Class<?> target = DetailsReserveGoodActivity.class;
    public int type;

    public FreeGoodAdapter(FragmentActivity activity, ArrayList<CargoRecord> items) {
        this.activity = activity;
        this.rows = new GoodsAdapter(activity, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        rows.onBindViewHolder(holder, position);
        // Only GoodsViewHolder rows have a show button; other holders keep whatever GoodsAdapter
        // bound.
        if (holder instanceof GoodsAdapter.GoodsViewHolder) {
            ((GoodsAdapter.GoodsViewHolder) holder).showButton.setOnClickListener(v -> {
                Intent intent = new Intent(activity, target);
                // The record is fetched from rows.items at tap time, using the position the row
                // was bound at.
                intent.putExtra("data", new Gson().toJson(rows.items.get(position)));
                intent.putExtra("type", type);
                activity.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return rows.getItemCount();
    }
}

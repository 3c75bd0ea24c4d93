/*
 * Lists vehicle classes. Each row has an icon resource, a title and a subtitle that is hidden when
 * the item's showSubtitle is false. items is public and filled or replaced by its users; the
 * adapter only reads it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;
import java.util.List;

/** Vehicle classes with their icon and subtitle; a tap picks one. */
public final class SpinnerIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SpinnerItem2> items = new ArrayList<>();
    private final Consumer<SpinnerItem2> onPick;

    public SpinnerIconAdapter(Consumer<SpinnerItem2> onPick) {
        this.onPick = onPick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_icon, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpinnerItem2 item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.imgIcon)).setImageResource(item.icon);
        ((TextView) holder.itemView.findViewById(R.id.txtTitle)).setText(item.title);
        TextView subtitle = holder.itemView.findViewById(R.id.txtSubtitle);
        subtitle.setText(item.subtitle);
        subtitle.setVisibility(item.showSubtitle ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind and captures the item bound at that moment, so a
        // recycled row always passes onPick the item it currently shows.
        holder.itemView.setOnClickListener(v -> onPick.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

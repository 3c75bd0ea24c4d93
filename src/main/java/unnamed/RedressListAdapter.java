/*
 * Shows CargoRecord entries in a RecyclerView, with one extra footer row after the last item. Each
 * item row shows text copied from its record. Tapping a row opens DetailsRedressActivity with one
 * record field passed as the "goodId" extra. The footer row holds a progress bar. The adapter
 * reads the caller's list directly on every bind and count.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import driver.activities.DetailsRedressActivity;
import driver.sabahbar.R;

import java.util.ArrayList;

public final class RedressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The caller's list, held without copying.
     */
    public final ArrayList<CargoRecord> items;

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public CardView compensationCard;
        public TextView startCity;
        public TextView startState;
        public TextView stopCity;
        public TextView stopState;
        public TextView vehicleCapacity;
        public TextView allocationPrice;
        public TextView redressCode;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public RedressListAdapter(Context context, ArrayList list) {
        new ArrayList<>();
        this.context = context;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public int getItemCount() {
        // One more than the list size, for the footer; an empty list still shows the footer alone.
        return this.items.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public int getItemViewType(int i) {
        // The position equal to items.size() is the footer (type -1) and every other position is
        // an item (type 0); with 3 items, positions 0 to 2 are items and 3 is the footer.
        return i == this.items.size() ? -1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A non-zero type means the footer row.
        if (holder.getItemViewType() != 0) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (holder.getAdapterPosition() == AppUtils.loadingPosition && holder.getAdapterPosition() != 0) {
                footerViewHolder.progressBar.setVisibility(8);
            } else {
                footerViewHolder.progressBar.setVisibility(8);
            }
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // A new listener is set on each bind; it keeps this bind's position and looks up the
            // record there when tapped.
            itemViewHolder.compensationCard.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    RedressListAdapter redressListAdapter = RedressListAdapter.this;
                    Intent intent = new Intent(redressListAdapter.context, (Class<?>) DetailsRedressActivity.class);
                    // The record's expireTime is what is sent under the key "goodId".
                    intent.putExtra("goodId", ((CargoRecord) redressListAdapter.items.get(position)).expireTime);
                    redressListAdapter.context.startActivity(intent);
                }
            });


            itemViewHolder.startState.setText(items.get(position).driverPhone);
            itemViewHolder.stopState.setText(items.get(position).carModel);
            try {
                // Every parenthesised part is removed, so "Alpha (B)" becomes "Alpha " with the
                // trailing space kept. If either field is null, the exception is caught and
                // neither city view is updated, so a recycled row keeps its old text.
                String startCityName = items.get(position).carType.replaceAll("\\(([^)]+)\\)", "");
                String stopCityName = items.get(position).carColor.replaceAll("\\(([^)]+)\\)", "");
                itemViewHolder.startCity.setText(startCityName);
                itemViewHolder.stopCity.setText(stopCityName);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // The value "-1" is replaced by a fixed label and any other value is shown as is; a
            // null destinationAddress throws here.
            if (items.get(position).destinationAddress.equals("-1")) {
                itemViewHolder.allocationPrice.setText(" \u06a9\u0631\u0627\u06cc\u0647: \u062a\u0648\u0627\u0641\u0642\u06cc");
            } else {
                itemViewHolder.allocationPrice.setText(items.get(position).destinationAddress);
            }
            if (!String.valueOf(items.get(position).loadWeight).equals("-1.0")) {
                float loadWeight = items.get(position).loadWeight;
            }
            itemViewHolder.vehicleCapacity.setText(items.get(position).vehicleYear);
            itemViewHolder.redressCode.setText(items.get(position).vehicleColor);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates an item row and keeps references to the views that bind fills; any other
        // type inflates the footer.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_redress, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
            LinearLayout countLayout = (LinearLayout) inflate.findViewById(R.id.lil_count);
            TextView carCountText = (TextView) inflate.findViewById(R.id.text_car_count);
            itemViewHolder.compensationCard = (CardView) inflate.findViewById(R.id.card_compensation_item);
            TextView goodsTypeText = (TextView) inflate.findViewById(R.id.text_goods_type_name);
            TextView packetText = (TextView) inflate.findViewById(R.id.txv_packet);
            TextView weightText = (TextView) inflate.findViewById(R.id.text_weight);
            itemViewHolder.startCity = (TextView) inflate.findViewById(R.id.text_start_city);
            itemViewHolder.startState = (TextView) inflate.findViewById(R.id.text_start_state);
            itemViewHolder.stopCity = (TextView) inflate.findViewById(R.id.text_stop_city);
            itemViewHolder.stopState = (TextView) inflate.findViewById(R.id.text_stop_state);
            itemViewHolder.vehicleCapacity = (TextView) inflate.findViewById(R.id.text_vehicle_capacity);
            ImageView iconView = (ImageView) inflate.findViewById(R.id.icon);
            itemViewHolder.allocationPrice = (TextView) inflate.findViewById(R.id.lblAllocationPrice);

            Button cancelButton = (Button) inflate.findViewById(R.id.btn_cancel);
            TextView dateText = (TextView) inflate.findViewById(R.id.txv_date);
            itemViewHolder.redressCode = (TextView) inflate.findViewById(R.id.text_redress_code);
            return itemViewHolder;
        }
        View footerView = LayoutInflater.from(this.context).inflate(R.layout.adapter_footer, parent, false);
        FooterViewHolder footerViewHolder = new FooterViewHolder(footerView);
        footerViewHolder.progressBar = (ProgressBar) footerView.findViewById(R.id.prgLoading);
        return footerViewHolder;
    }
}

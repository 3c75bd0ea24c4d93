/*
 * Binds a list of CargoRecord items to a RecyclerView, plus one extra row after the last item that
 * shows a loading progress bar. getItemCount reports size plus one and getItemViewType marks that
 * last position -1, so onCreateViewHolder builds a footer holder for it and a goods holder for
 * type 0. onBindViewHolder fills each goods row from the record's fields, formats two timestamps
 * through RelativeTimeFormatter, picks a vehicle icon drawable from a chain of string flags and
 * loads it with Glide. It also wires a button that opens DetailsGoodsActivity with the record
 * serialized as JSON. The adapter keeps the list object it is given rather than a copy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import driver.activities.DetailsGoodsActivity;
import driver.sabahbar.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Replaced by the constructor argument. Positions 0 to size-1 are goods rows and position size
     * is the footer.
     */
    public ArrayList<CargoRecord> items = new ArrayList<>();

    /**
     * The activity is kept as the Context used for inflating rows, starting the details screen and
     * Glide loads.
     */
    public GoodsAdapter(FragmentActivity activity, ArrayList<CargoRecord> mFreeGoods) {
        new DecimalFormat("###,###,###");
        this.context = activity;
        this.items = mFreeGoods;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is what getItemViewType returns for every position below items.size(), and -1 is
        // the only other value it returns.
        if (viewType == 0) {
            // View type for the actual goods data
            return getViewOfData(parent);
        }
        // Any other view type is the loading footer
        return getFooter(parent);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Local alias of items. The code below reads the same list through both list and
        // this.items.
        ArrayList<CargoRecord> list = items;
        // Switches on the holder's view type rather than the position. Case 0 is a goods row and
        // every other type goes to the footer branch.
        switch (holder.getItemViewType()) {
            case 0:
                GoodsViewHolder view = (GoodsViewHolder) holder;

                // The listener reads items.get(position) at click time, using the position
                // captured at this bind. It sends that record as JSON under "data" with "type" set
                // to 1.
                view.showButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Intent intent = new Intent(GoodsAdapter.this.context, DetailsGoodsActivity.class);
                        intent.putExtra("data", new Gson().toJson(GoodsAdapter.this.items.get(position)));
                        intent.putExtra("type", 1);
                        GoodsAdapter.this.context.startActivity(intent);
                    }
                });

                // Parsing here only checks the format, because the shown text comes from
                // RelativeTimeFormatter.formatRelativeDay on the raw string. On ParseException the text is
                // not set, so a recycled row keeps the previous item's text.
                try {
                    String dateString = list.get(position).getLoadingDateTime();
                    Date d = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault()).parse(dateString);
                    long epoch = d.getTime();
                    view.timeText.setText(" بارگیری " + RelativeTimeFormatter.formatRelativeDay(list.get(position).getLoadingDateTime()));
                } catch (ParseException pe) {

                    pe.printStackTrace();
                }

                try {
                    String dateString = list.get(position).getSubmitDateTime();
                    // Same format as the loading date, but here the parsed epoch milliseconds feed
                    // RelativeTimeFormatter.
                    Date d = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault()).parse(dateString);
                    long epoch = d.getTime();
                    // timeAgo turns the submit instant into the relative text shown in
                    // createdTimeText. A parse failure here also leaves the recycled row's
                    // previous text.
                    RelativeTimeFormatter rt = new RelativeTimeFormatter(epoch);
                    view. createdTimeText.setText(rt.timeAgo());
                } catch (ParseException pe) {

                    pe.printStackTrace();
                }

                try {
                    // Strip parenthesized parts from the city names
                    String startCity = list.get(position).carType.replaceAll("\\(([^)]+)\\)", "");
                    // For example "Alpha (North)" becomes "Alpha ", keeping the space before the
                    // parenthesis. A null carType or carColor throws before either setText runs,
                    // so neither city text is updated.
                    String stopCity = list.get(position).carColor.replaceAll("\\(([^)]+)\\)", "");
                    view.startCityText.setText(startCity);
                    view.stopCityText.setText(stopCity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // driverPhone and carModel are shown as the start and stop state texts with no
                // null or empty check.
                view.startStateText.setText(list.get(position).driverPhone);
                view.stopStateText.setText(list.get(position).carModel);

                // A load weight of zero shows a fixed label instead of a number. Any other value
                // is shown as its String.valueOf text, so 12.5 shows as 12.5.
                view.weightText.setText(((GoodsAdapter.this.items.get(position).loadWeight == 0.0f || GoodsAdapter.this.items.get(position).loadWeight == 0.0d) ? "ظرفیت" : String.valueOf(list.get(position).loadWeight)));
                // A null or empty cargoUnit shows a fixed fallback label. cargoOwner on the next
                // line follows the same rule.
                view.goodsTypeText.setText((GoodsAdapter.this.items.get(position).cargoUnit == null || GoodsAdapter.this.items.get(position).cargoUnit.equals("") ? "سایر" : String.valueOf(list.get(position).cargoUnit)));

                view.packetText.setText((GoodsAdapter.this.items.get(position).cargoOwner == null || GoodsAdapter.this.items.get(position).cargoOwner.equals("") ? "سایر" : list.get(position).cargoOwner));
                // For a whole value such as 3.0, String.valueOf gives "3.0" and removing ".0"
                // leaves 3.
                view.carCountText.setText((String.valueOf(list.get(position).reservedCount).replace(".0", "")));
                // pickupAddress fills the view named for vehicle capacity, with no null check.
                view.vehicleCapacityText.setText(list.get(position).pickupAddress);
                try {
                    // A destinationAddress of "0" or "-1" shows a fixed label with no amount and
                    // hides vehicleImage. Any other value is shown after the label prefix with the
                    // image visible. A null value throws inside this try, so both views keep what
                    // the recycled row had.
                    if ((GoodsAdapter.this.items.get(position).destinationAddress.equals("0") || GoodsAdapter.this.items.get(position).destinationAddress.equals("-1"))) {
                        view.allocationPriceText.setText(" کرایه: " + "توافقی");
                        view.vehicleImage.setVisibility(View.GONE);
                    } else {
                        view.vehicleImage.setVisibility(View.VISIBLE);
                        view.allocationPriceText.setText(" کرایه: " + GoodsAdapter.this.items.get(position).destinationAddress);
                    }
                    if (!String.valueOf(this.items.get(position).loadWeight).equals("-1.0")) {
                        this.items.get(position).getClass();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stays 0 when no group flag below equals "1".
                int iconResource = 0; // Initialize icon resource
                try {
                    // Determine icon based on the vehicle flags and load it with Glide
                    if (list.get(position).serviceFee != null && list.get(position).serviceFee.equals("1")) {
                        if (this.items.get(position).cargoBarcode != null && list.get(position).cargoBarcode.equals("1")) {
                            iconResource = R.drawable.trucker1ton_1_1;
                        } else if (this.items.get(position).cargoImage != null && list.get(position).cargoImage.equals("1")) {
                            iconResource = R.drawable.trucker1ton_1_2;
                        } else if (this.items.get(position).cargoRemark != null && list.get(position).cargoRemark.equals("1")) {
                            iconResource = R.drawable.trucker1ton_1_3;
                        } else if (this.items.get(position).ownerEmail != null && list.get(position).ownerEmail.equals("1")) {
                            iconResource = R.drawable.trucker1ton_1_4;
                        } else if (this.items.get(position).ownerPhone != null && list.get(position).ownerPhone.equals("1")) {
                            iconResource = R.drawable.trucker1ton_1_5;
                        } else if (this.items.get(position).cargoCategory != null && list.get(position).cargoCategory.equals("1")) {
                            iconResource = R.drawable.trucker1ton_1_9;
                        } else {
                            // No sub-flag matched, so this falls back to the same drawable the
                            // cargoImage flag selects.
                            iconResource = R.drawable.trucker1ton_1_2;
                        }
                    } else if (this.items.get(position).loadingCity != null && list.get(position).loadingCity.equals("1")) {
                        // These sub-flags call equals without a null check, so a null one throws,
                        // the catch skips the Glide call, and the row keeps its previous icon. The
                        // first true test wins, so driverComment or destinationCity at "1" gives
                        // _2_2 only when contactNote is not "1".
                        iconResource = this.items.get(position).contactNote.equals("1") ? R.drawable.trucker3ton_2_1 :
                                this.items.get(position).driverComment.equals("1") || this.items.get(position).destinationCity.equals("1") ? R.drawable.trucker3ton_2_2 :
                                        this.items.get(position).distance.equals("1") ? R.drawable.trucker3ton_2_3 :
                                                this.items.get(position).driverRemark.equals("1") ? R.drawable.trucker3ton_2_4 :
                                                        this.items.get(position).driverRating.equals("1") ? R.drawable.trucker3ton_2_5 :
                                                                this.items.get(position).priceText.equals("1") ? R.drawable.trucker3ton_2_9 :
                                                                        R.drawable.trucker3ton_2_1;
                    } else if ((this.items.get(position).unloadingCity != null && list.get(position).unloadingCity.equals("1")) || this.items.get(position).cargoName != null && list.get(position).cargoName.equals("1")) {
                        iconResource = this.items.get(position).contactNote.equals("1") ? R.drawable.trucker5ton_3_1 :
                                this.items.get(position).driverComment.equals("1") || this.items.get(position).destinationCity.equals("1") ? R.drawable.trucker5ton_3_2 :
                                        this.items.get(position).distance.equals("1") ? R.drawable.trucker5ton_3_3 :
                                                this.items.get(position).driverRemark.equals("1") ? R.drawable.trucker5ton_3_4 :
                                                        this.items.get(position).driverRating.equals("1") ? R.drawable.trucker5ton_3_5 :
                                                                this.items.get(position).priceText.equals("1") ? R.drawable.trucker5ton_3_9 :
                                                                        R.drawable.trucker5ton_3_1;
                    } else if (this.items.get(position).cargoCode != null && list.get(position).cargoCode.equals("1")) {
                        // This family tests priceComment before loaderNote, while the
                        // transportDate family below tests them in the opposite order.
                        iconResource = this.items.get(position).contactNote.equals("1") ? R.drawable.trucker10ton_4_1 :
                                this.items.get(position).driverComment.equals("1") || this.items.get(position).destinationCity.equals("1") ? R.drawable.trucker10ton_4_2 :
                                        this.items.get(position).distance.equals("1") ? R.drawable.trucker10ton_4_3 :
                                                this.items.get(position).driverRemark.equals("1") ? R.drawable.trucker10ton_4_4 :
                                                        this.items.get(position).driverRating.equals("1") ? R.drawable.trucker10ton_4_5 :
                                                                this.items.get(position).priceComment.equals("1") ? R.drawable.trucker10ton_4_7 :
                                                                        this.items.get(position).loaderNote.equals("1") ? R.drawable.trucker10ton_4_8 :
                                                                                this.items.get(position).priceText.equals("1") ? R.drawable.trucker10ton_4_9 :
                                                                                        R.drawable.trucker10ton_4_1;
                    } else if (this.items.get(position).transportDate != null && list.get(position).transportDate.equals("1")) {
                        iconResource = this.items.get(position).contactNote.equals("1") ? R.drawable.trucker15ton_5_1 :
                                this.items.get(position).driverComment.equals("1") || this.items.get(position).destinationCity.equals("1") ? R.drawable.trucker15ton_5_2 :
                                        this.items.get(position).distance.equals("1") ? R.drawable.trucker15ton_5_3 :
                                                this.items.get(position).driverRemark.equals("1") ? R.drawable.trucker15ton_5_4 :
                                                        this.items.get(position).driverRating.equals("1") ? R.drawable.trucker15ton_5_5 :
                                                                this.items.get(position).loaderNote.equals("1") ? R.drawable.trucker15ton_5_7 :
                                                                        this.items.get(position).priceComment.equals("1") ? R.drawable.trucker15ton_5_8 :
                                                                                this.items.get(position).priceText.equals("1") ? R.drawable.trucker15ton_5_9 :
                                                                                        R.drawable.trucker15ton_5_1;
                    } else if (list.get(position).tonnage != null && list.get(position).tonnage.equals("1")) {
                        // Here priceNote, or a non-null driverComment or destinationCity at "1",
                        // selects _6_2, and vehicleType adds _6_6. priceComment and loaderNote
                        // both map to _6_7, and priceText maps to _6_8.
                        iconResource = this.items.get(position).contactNote.equals("1") ? R.drawable.trucker28ton_6_1 :
                                this.items.get(position).priceNote.equals("1") || this.items.get(position).driverComment != null && list.get(position).driverComment.equals("1") || this.items.get(position).destinationCity != null && list.get(position).destinationCity.equals("1") ? R.drawable.trucker28ton_6_2 :
                                        this.items.get(position).distance.equals("1") ? R.drawable.trucker28ton_6_3 :
                                                this.items.get(position).driverRemark.equals("1") ? R.drawable.trucker28ton_6_4 :
                                                        this.items.get(position).driverRating.equals("1") ? R.drawable.trucker28ton_6_5 :
                                                                this.items.get(position).vehicleType.equals("1") ? R.drawable.trucker28ton_6_6 :
                                                                        this.items.get(position).priceComment.equals("1") || this.items.get(position).loaderNote.equals("1") ? R.drawable.trucker28ton_6_7 :
                                                                                this.items.get(position).priceText.equals("1") ? R.drawable.trucker28ton_6_8 :
                                                                                        R.drawable.trucker28ton_6_1;
                    }
                    // Load the selected icon resource with Glide
                    com.bumptech.glide.Glide.with(context).load(iconResource).into(view.iconView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Reached for view type -1, so the holder is the FooterViewHolder built by
                // getFooter.
                FooterViewHolder footerView = (FooterViewHolder) holder;
                // Hide the progress bar when this position equals AppUtils.footerViewType and is not the first one
                if (holder.getAdapterPosition() == AppUtils.footerViewType && holder.getAdapterPosition() != 0) {
                    footerView.progressBar.setVisibility(View.GONE);
                } else {
                    // Every other position shows the spinner, including the footer at position 0
                    // when the list is empty.
                    footerView.progressBar.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    @Override
    public final int getItemViewType(int position) {
        // If it's the last item, return a different view type for the progress bar
        return (position == items.size()) ? -1 : 0;
    }

    @Override
    public final int getItemCount() {
        // The extra one is the footer row, so an empty list still has one row.
        return items.size() + 1;
    }

    // Method to create ViewHolder for the main data item
    private RecyclerView.ViewHolder getViewOfData(ViewGroup parent) {
        // Inflates item_freegoods without attaching it to parent, since RecyclerView attaches the
        // view itself. Each view reference is looked up once here so binding can reuse it.
        GoodsViewHolder holder = new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_freegoods, parent, false));
        holder.vehicleImage = holder.itemView.findViewById(R.id.imageView63);
        holder.timeText = holder.itemView.findViewById(R.id.text_time);
        holder.createdTimeText = holder.itemView.findViewById(R.id.text_created_time);
        holder.carCountText = holder.itemView.findViewById(R.id.text_car_count);
        holder.vehicleCapacityText = holder.itemView.findViewById(R.id.text_vehicle_capacity);
        holder.iconView = holder.itemView.findViewById(R.id.icon);
        holder.goodsTypeText = holder.itemView.findViewById(R.id.text_goods_type_name);
        holder.packetText = holder.itemView.findViewById(R.id.txv_packet);
        holder.weightText = holder.itemView.findViewById(R.id.text_weight);
        holder.startCityText = holder.itemView.findViewById(R.id.text_start_city);
        holder.startStateText = holder.itemView.findViewById(R.id.text_start_state);
        holder.stopCityText = holder.itemView.findViewById(R.id.text_stop_city);
        holder.stopStateText = holder.itemView.findViewById(R.id.text_stop_state );
        holder.allocationPriceText = holder.itemView.findViewById(R.id. lblAllocationPrice);
        Button reserveButton = holder.itemView.findViewById(R.id.btnReserve);
        holder.showButton = holder.itemView.findViewById(R.id.btn_show);
        return holder;
    }


    /**
     * Holds view references that getViewOfData fills in. They stay null until that method sets
     * them.
     */
    public final class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView packetText;
        public TextView goodsTypeText;
        public TextView allocationPriceText;
        public ImageView vehicleImage;
        public TextView vehicleCapacityText;
        public ImageView iconView;
        public TextView timeText;
        public TextView weightText;
        public TextView startCityText;
        public TextView startStateText;
        public TextView stopStateText;
        public TextView createdTimeText;
        public AppCompatButton showButton;
        public TextView carCountText;
        public TextView stopCityText;


        public GoodsViewHolder(@NonNull View view) {
            super(view);

        }
    }

    /**
     * Single-view holder for the trailing loading row. getFooter sets its progressBar.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public FooterViewHolder(@NonNull View view) {
            super(view);
        }
    }

    // Method to create ViewHolder for the footer (progress bar)
    @NonNull
    private FooterViewHolder getFooter(ViewGroup parent) {
        // Inflates adapter_footer and caches its prgLoading progress bar so onBindViewHolder can
        // show or hide it.
        FooterViewHolder footerViewHolder = new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_footer, parent, false));
        footerViewHolder.progressBar = footerViewHolder.itemView.findViewById(R.id.prgLoading);
        return footerViewHolder;
    }
}

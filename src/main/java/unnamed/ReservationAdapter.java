/*
 * Lists a driver's reservations in a RecyclerView, with one footer row after the items. Each item
 * row shows a description, a company, and a status label and date chosen from the item's string
 * flags, and it may offer a cancel or a signature button. The cancel button hands the adapter,
 * position and holder to CancelClickListener, which starts the confirm-and-cancel flow; the
 * signature button opens SignatureActivity for the item's id. Holders cache their views in
 * onCreateViewHolder, so onBindViewHolder only fills them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.activities.SignatureActivity;
import driver.sabahbar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ReservationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<GoodsItem> items;
    public final Context context;

    public ReservationAdapter(Context context, ArrayList<GoodsItem> items) {
        new ArrayList<>();
        // The adapter keeps the caller's list itself, so later changes to that list appear after
        // the usual notify calls.
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer, so an empty list still has one row.
        return 1 + this.items.size();
    }


    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it follows the slot rather than the item.
        return i;
    }

    // The extra last position is the loading footer.
    @Override
    public int getItemViewType(int i) {
        // With 3 items, positions 0 to 2 return type 0 and position 3 returns -1.
        return i == this.items.size() ? -1 : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder.getItemViewType() == 0) {

            ReservationViewHolder viewHolder = (ReservationViewHolder) holder;
            // Red is set on every bind because holders are reused; only the active-reservation
            // branch switches the colour to green.
            viewHolder.statusText.setTextColor(this.context.getResources().getColor(R.color.red));
            // A null or blank description shows "-"; the company text below follows the same rule.
            if (this.items.get(i).getDescription() != null && !((GoodsItem) items.get(i)).getDescription().trim().equals("")) {
                viewHolder.descriptionText.setText((this.items.get(i)).getDescription());
            } else {
                viewHolder.descriptionText.setText("-");
            }
            if (this.items.get(i).getCompanyDescription() != null && !((GoodsItem) items.get(i)).getCompanyDescription().trim().equals("")) {
                viewHolder.companyText.setText((this.items.get(i)).getCompanyDescription());
            } else {
                viewHolder.companyText.setText("-");
            }
            // 8 is View.GONE. Both buttons start hidden on each bind, so a reused holder keeps
            // none from an earlier row; only the active branch shows them again.
            viewHolder.cancelButton.setVisibility(8);
            viewHolder.signatureButton.setVisibility(8);
            // Branches are checked in order: status "1" wins over a rejected flag, then rejected
            // "1", then status and rejected both "0", then status "2". Each branch sets its label
            // and the matching cancelled, rejected, reserved or finished timestamp.
            if (items.get(i).getStatus().equals("1")) {
                viewHolder.statusText.setText("لغو شده");
                try {
                    // The timestamp must match a date, a space and a 24-hour time. A parse failure
                    // is printed and leaves the date text as it was. The parsed Date goes through
                    // DateValue into PersianDateFormatter.
                    Date date = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault()).parse(((GoodsItem) items.get(i)).getCanceledAt());
                    DateValue[] dateValueArr = {new DateValue(date)};
                    PersianDateFormatter persianDateFormatter = new PersianDateFormatter();
                    String dateShort = persianDateFormatter.format(dateValueArr[0]);
                    viewHolder.dateText.setText(dateShort);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (items.get(i).getRejected().equals("1")) {
                viewHolder.statusText.setText("رد شده");
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault()).parse(((GoodsItem) items.get(i)).getRejectedAt());
                    DateValue[] dateValueArr = {new DateValue(date)};
                    PersianDateFormatter persianDateFormatter = new PersianDateFormatter();
                    String dateShort = persianDateFormatter.format(dateValueArr[0]);
                    viewHolder.dateText.setText(dateShort);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (items.get(i).getStatus().equals("0") && items.get(i).getRejected().equals("0")) {
                viewHolder.statusText.setTextColor(this.context.getResources().getColor(R.color.colorLEDGreen));
                // Only agreement status "0" shows the cancel button; any other value shows the
                // agreed label.
                if (items.get(i).getAgreementStatus().equals("0")) {
                    viewHolder.cancelButton.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setText("رزرو شده");
                } else {
                    viewHolder.statusText.setText("توافق شده");
                }
                // A required but missing signature replaces the cancel button with the signature
                // button. For example, status "0", rejected "0", agreement "0", signatureRequired
                // "1" and signed "0" end with a green reserved label and only the signature
                // button.
                if (items.get(i).getSignatureRequired().equals("1") && items.get(i).getSigned().equals("0")) {
                    viewHolder.cancelButton.setVisibility(View.GONE);
                    viewHolder.signatureButton.setVisibility(View.VISIBLE);
                }
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault()).parse(((GoodsItem) items.get(i)).getReservedAt());
                    DateValue[] dateValueArr = {new DateValue(date)};
                    PersianDateFormatter persianDateFormatter = new PersianDateFormatter();
                    String dateShort = persianDateFormatter.format(dateValueArr[0]);
                    viewHolder.dateText.setText(dateShort);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (items.get(i).getStatus().equals("2")) {
                viewHolder.statusText.setText("تمام شده");
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault()).parse(((GoodsItem) items.get(i)).getFinishedAt());
                    DateValue[] dateValueArr = {new DateValue(date)};
                    PersianDateFormatter persianDateFormatter = new PersianDateFormatter();
                    String dateShort = persianDateFormatter.format(dateValueArr[0]);
                    viewHolder.dateText.setText(dateShort);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (items.get(i).getStatus().equals("0") && items.get(i).getRejected().equals("1")) {
                viewHolder.statusText.setText("تایید شده");
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault()).parse(((GoodsItem) items.get(i)).getReservedAt());
                    DateValue[] dateValueArr = {new DateValue(date)};
                    PersianDateFormatter persianDateFormatter = new PersianDateFormatter();
                    String dateShort = persianDateFormatter.format(dateValueArr[0]);
                    viewHolder.dateText.setText(dateShort);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }


            // Both listeners are set on every bind, even on hidden buttons, and replace those of
            // the holder's previous row. This one reads the item at position i when tapped and
            // passes its id as FreeGoodReservedId.
            viewHolder.signatureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ReservationAdapter.this.context, SignatureActivity.class);
                    intent.putExtra("FreeGoodReservedId", items.get(i).getId());
                    context.startActivity(intent);

                }
            });

            // The holder is passed along so CancelCallback can hide this button after a confirmed
            // cancel.
            viewHolder.cancelButton.setOnClickListener(new CancelClickListener(this, i, viewHolder));
        } else {
            // Any non-zero type is cast to FooterViewHolder, matching what onCreateViewHolder
            // creates.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

            // Each of the three branches hides the progress bar, so the footer spinner stays
            // hidden whatever AppUtils.loadingPosition holds.
            int intValue = holder.getAdapterPosition();
            if (intValue == AppUtils.loadingPosition) {
                if (holder.getAdapterPosition() == 0) {
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                } else {
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                }
            } else {
                footerViewHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Type 0 gets an item row; any other type, such as the footer's -1, gets the footer
        // layout.
        if (i == 0) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_details_reserve, parent, false);
            ReservationViewHolder viewHolder = new ReservationViewHolder(inflate);
            viewHolder.dateText = (TextView) inflate.findViewById(R.id.txv_date);
            viewHolder.statusText = (TextView) inflate.findViewById(R.id.txv_status);
            viewHolder.descriptionText = (TextView) inflate.findViewById(R.id.txv_desc);
            viewHolder.companyText = (TextView) inflate.findViewById(R.id.txv_desc_company);
            viewHolder.cancelButton = (Button) inflate.findViewById(R.id.btn_cancel);
            viewHolder.signatureButton = (Button) inflate.findViewById(R.id.btn_signature);
            return viewHolder;
        }
        View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.adapter_footer, parent, false);
        FooterViewHolder footerViewHolder = new FooterViewHolder(inflate2);
        footerViewHolder.progressBar = (ProgressBar) inflate2.findViewById(R.id.prgLoading);
        return footerViewHolder;
    }

    /**
     * An inner class whose view fields are filled in onCreateViewHolder.
     */
    public final class ReservationViewHolder extends RecyclerView.ViewHolder {
        public Button cancelButton;
        public TextView companyText;
        public TextView dateText;
        public TextView statusText;
        public TextView descriptionText;
        public Button signatureButton;

        public ReservationViewHolder(View view) {
            super(view);
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public FooterViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Shows wallet entries in a RecyclerView, followed by one footer row that holds a loading spinner.
 * getItemCount adds one to the list size, and getItemViewType gives that extra last position type
 * -1. onCreateViewHolder inflates a footer for it and a WalletHolder for type 0. onBindViewHolder
 * fills each entry's texts, amount, reason and status colours, and attaches a listener that opens
 * the request dialog for that row. The list is held by reference, so whoever changes it must call
 * the adapter's notify methods.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;
import java.util.List;

public final class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Also read by the click listener and the network callbacks, which index it by a holder's
     * current adapter position.
     */
    public final List<ReportEntry> wallets;

    public WalletAdapter(Context context, List<ReportEntry> wallets) {
        new ArrayList<>();
        this.context = context;
        this.wallets = wallets;
    }

    @Override
    public int getItemViewType(int position) {
        int VIEW_TYPE_ITEM = 0;
        int VIEW_TYPE_LOADING = -1;
        int count = wallets.size();
        // With 5 entries, positions 0 to 4 are items, and position 5, which equals the size, is
        // the loading footer.
        if (position == count) {
            return VIEW_TYPE_LOADING;
        } else
            return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int VIEW_TYPE_ITEM = 0;
        RecyclerView.ViewHolder viewHolder;
        // Any type other than 0 gets the footer layout, and getItemViewType returns only 0 or -1.
        if (viewType == VIEW_TYPE_ITEM) {
            View viewer = LayoutInflater.from(this.context).inflate(
                    R.layout.adapter_wallet,
                    parent,
                    false
            );
            viewHolder = new WalletHolder(viewer);
            WalletHolder wHolder = ((WalletHolder) viewHolder);
            // Views are looked up once here and kept on the holder, so binding only has to set
            // values.
            wHolder.txtId = viewer.findViewById(R.id.txtID);
            wHolder.txtDate = viewer.findViewById(R.id.txtDate);

            wHolder.lblStatus = viewer.findViewById(R.id.lblStatus);
            wHolder.txtDestination = viewer.findViewById(R.id.txtDestination);
            wHolder.txtPrice = viewer.findViewById(R.id.WalletPrice);
            wHolder.txtForWhat = viewer.findViewById(R.id.WalletForWhat);
            wHolder.lyTransaction = viewer.findViewById(R.id.lyTransaction);
            wHolder.btnCheckRequest = viewer.findViewById(R.id.btnCheckRequest);

        } else {
            View viewer = LayoutInflater.from(this.context).inflate(
                    R.layout.adapter_footer,
                    parent,
                    false
            );
            viewHolder = new WalletAdapter.FooterHolder(viewer);
            ((FooterHolder) viewHolder).progressBar = viewer.findViewById(R.id.prgLoading);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int VIEW_TYPE_ITEM = 0;
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            WalletHolder viewHolder = ((WalletHolder) holder);
            viewHolder.txtId.setText(String.valueOf(this.wallets.get(viewHolder.getAdapterPosition()).timestamp));
            viewHolder.txtDate.setText(this.wallets.get(viewHolder.getAdapterPosition()).title);
            viewHolder.txtDestination.setText(this.wallets.get(viewHolder.getAdapterPosition()).subtitle);


            // The amount is hidden when count and index are both 3, or when index is 4. For
            // example, count 3 with index 2 shows it, and count 1 with index 4 hides it. When
            // shown, enabled chooses which of two fixed words comes before note. INVISIBLE keeps
            // the view's space, so the row layout does not shift.
            if (!(wallets.get(viewHolder.getAdapterPosition()).count == 3 && wallets.get(viewHolder.getAdapterPosition()).index == 3) && !(wallets.get(viewHolder.getAdapterPosition()).index == 4)) {
                viewHolder.txtPrice.setVisibility(View.VISIBLE);
                viewHolder.txtPrice.setText(context.getString(R.string.WalletPrice, wallets.get(viewHolder.getAdapterPosition()).enabled ? "افزایش" : "کاهش", this.wallets.get(viewHolder.getAdapterPosition()).note));
            } else {
                viewHolder.txtPrice.setVisibility(View.INVISIBLE);
            }


            // A zero duration uses the shorter format with the label alone; any other value,
            // negative ones included, is passed as the second format argument.
            if (wallets.get(viewHolder.getAdapterPosition()).duration != 0) {
                viewHolder.txtForWhat.setText(context.getString(R.string.WalletForWhat, wallets.get(viewHolder.getAdapterPosition()).label, wallets.get(viewHolder.getAdapterPosition()).duration));
            } else {
                viewHolder.txtForWhat.setText(context.getString(R.string.WalletForWhat2, wallets.get(viewHolder.getAdapterPosition()).label));
            }

            // Set status label and background by transaction state
            switch (wallets.get(viewHolder.getAdapterPosition()).count) {
                case 1:

                    // Payment success
                    viewHolder.lblStatus.setText(context.getString(R.string.success));
                    viewHolder.lblStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.lyTransaction.setBackgroundResource(R.drawable.bg_wallet_success_title);
                    break;
                case 2:
                    // Payment failed
                    viewHolder.lblStatus.setText(context.getString(R.string.failure));
                    viewHolder.lblStatus.setTextColor(ContextCompat.getColor(context, R.color.colorLEDRed));
                    viewHolder.lyTransaction.setBackgroundResource(R.drawable.layout_bg);
                    break;
                case 3:
                    // Under review
                    viewHolder.lblStatus.setText(context.getString(R.string.review));
                    viewHolder.lblStatus.setTextColor(ContextCompat.getColor(context, R.color.disabled));
                    viewHolder.lyTransaction.setBackgroundResource(R.drawable.layout_bg);
                    break;
                // For any other count, the status label and background stay as the reused view
                // last had them, because nothing resets them here.
                default:
                    break;
            }


            // A new listener is attached on every bind and replaces the one from the row's
            // previous entry; it keeps the holder, so the dialog reads the position current at tap
            // time.
            viewHolder.btnCheckRequest.setOnClickListener(new RequestDialogClickListener(this, viewHolder));
        } else {
            FooterHolder viewHolder = ((WalletAdapter.FooterHolder) holder);
            // Hide progressbar once the last position is reached
            if (position == AppUtils.totalCount && position != 0) {
                // This is reached only when the footer sits at AppUtils.totalCount. With a
                // totalCount of 20 and 20 entries, the footer is at position 20 and the bar hides.
                // An empty list never hides it.
                if (viewHolder.progressBar.getVisibility() == View.VISIBLE) {
                    viewHolder.progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer is counted even when the list is empty, so position 0 is then the footer.
        return wallets.size() + 1; // Number of items + footer
    }

    /**
     * Holds the footer's spinner, which onCreateViewHolder assigns after construction.
     */
    public final class FooterHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public FooterHolder(View viewer) {
            super(viewer);
        }
    }

    /**
     * Holds one entry row's views; onCreateViewHolder fills these public fields right after
     * construction, so they are null inside the constructor.
     */
    public final class WalletHolder extends RecyclerView.ViewHolder {
        public TextView lblStatus, txtId, txtDate, txtDestination, txtPrice, txtForWhat;
        public ViewGroup lyTransaction;
        public Button btnCheckRequest;

        public WalletHolder(View viewer) {
            super(viewer);
        }
    }

}

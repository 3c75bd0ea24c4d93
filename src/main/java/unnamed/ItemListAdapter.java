/*
 * Feeds a RecyclerView with one card per Item followed by a single footer row holding a progress
 * bar. getItemCount and getItemViewType reserve the last position for the footer (type -1), and
 * onCreateViewHolder builds a holder to match that type. Each card holder keeps its own
 * CardBinding. On bind, that binding gets the item's description, a center-cropped Glide image and
 * a click listener, while the footer's progress bar is hidden.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Item> items;
    public CardBinding binding;

    public ItemListAdapter(BaseActivity mCtx, List<Item> good) {
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(good, "good");
        this.context = mCtx;
        this.items = good;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so three items give a count of 4, with positions 0 to 2
        // being cards.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last item is the footer: with three items, position 3
        // returns -1 and positions 0 to 2 return 0.
        return position == this.items.size() ? -1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any type other than 0 was created as a FooterViewHolder in onCreateViewHolder, so this
        // cast holds.
        if (holder.getItemViewType() != 0) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (footerViewHolder.getAdapterPosition() == AppUtils.loadingPosition && footerViewHolder.getAdapterPosition() != 0) {
                footerViewHolder.progressBar.setVisibility(8);
            } else {
                footerViewHolder.progressBar.setVisibility(8);
            }
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The position here is below items.size() because the footer took the branch above, but
        // the list element itself may be null, which the checks below allow.
        Item item = this.items.get(position);
        Context context = itemViewHolder.outer.context;
        CardBinding cardBinding = itemViewHolder.binding;
        if (cardBinding == null) {
            // The Intrinsics call throws, so the throw null line after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) cardBinding.txvDesc;
        String text = item != null ? item.getDescription() : null;
        // A null item or a null description both show a dash.
        if (text == null) {
            text = "-";
        }
        textView.setText(text);
        // The URL is null when the item is null, and it is passed to Glide unchanged.
        String imageUrl = item != null ? item.getImageUrl() : null;
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).load(imageUrl).centerCrop();
        CardBinding cardBinding2 = itemViewHolder.binding;
        if (cardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into((ImageView) cardBinding2.imageview);
        CardBinding cardBinding3 = itemViewHolder.binding;
        // The listener receives this holder's adapter and the bound item, which may be null.
        if (cardBinding3 != null) {
            ((CardView) cardBinding3.root).setOnClickListener(new ClickActionListener2(0, itemViewHolder.outer, item));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The card layout is inflated for every view type, including the footer, so a missing
        // child fails before the type is checked.
        View view = inflater.inflate(R.layout.rec_images, parent, false);
        // missingId follows the lookup in progress, so the exception below can name whichever view
        // is absent.
        int missingId = R.id.imageview;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, R.id.imageview);
        if (imageView != null) {
            missingId = R.id.txv_desc;
            TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.txv_desc);
            if (textView != null) {
                // This field is replaced on every call, so onBindViewHolder reads the holder's own
                // binding instead.
                this.binding = new CardBinding((CardView) view, imageView, textView);
                if (viewType == 0) {
                    CardBinding cardBinding = this.binding;
                    if (cardBinding != null) {
                        return new ItemViewHolder(cardBinding);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Non-zero types get a separate footer layout, and the card built above is not
                // used for them.
                View footerView = LayoutInflater.from(this.context).inflate(R.layout.adapter_footer, parent, false);
                Intrinsics.checkNotNullExpressionValue(footerView, "inflate(...)");
                FooterViewHolder footerViewHolder = new FooterViewHolder(footerView);
                View progressView = footerView.findViewById(R.id.prgLoading);
                Intrinsics.checkNotNullExpressionValue(progressView, "findViewById(...)");
                // progressBar is assigned after construction, so the holder's field stays null
                // until this line.
                footerViewHolder.progressBar = (ProgressBar) progressView;
                return footerViewHolder;
            }
        }
        // This is reached when either child lookup returns null, and the message uses the resource
        // name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder.
        final ItemListAdapter outer = ItemListAdapter.this;
        // Views of the card this holder shows.
        public final CardBinding binding;

        public ItemViewHolder(CardBinding cardBinding) {
            super((CardView) cardBinding.root);
            this.binding = cardBinding;
        }
    }
}

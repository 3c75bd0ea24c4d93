/*
 * Shows a list of saved cargo search filters in a RecyclerView, one card per FreeGoodFilter with
 * its origin, destinations, vehicle class, loader types and weight range. The public items list is
 * the only data source. onCreateViewHolder inflates a card and checks its layout, and
 * onBindViewHolder fills the card from the filter at that position. The close icon and the card
 * itself each get a listener built with this adapter, so removal and selection are handled by
 * those listener classes together with the DialogListener passed in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;
import java.util.List;

public final class HistoryFilterAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds the binding of the most recently created holder and is overwritten on every
     * onCreateViewHolder; rows are filled through each holder's own itemBinding instead.
     */
    public ItemHistoryFilterBinding binding;
    public final DialogListener clickListener;
    /**
     * getItemCount reads its size directly, so after changing the list the caller must notify the
     * adapter before the screen updates.
     */
    public List<FreeGoodFilter> items;

    public HistoryFilterAdapter(Context context, DialogListener dialogListener) {
        // Throws a NullPointerException naming the parameter when the listener is null; context is
        // not checked.
        Intrinsics.checkNotNullParameter(dialogListener, "recyclerViewClickListener");
        this.context = context;
        this.clickListener = dialogListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are just positions, so an item's id changes when an earlier item is removed.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position as the view type gives each position its own type. RecyclerView
        // then reuses a holder only for the same position and never across rows.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_history_filter, parent, false);

        // missingId always names the view checked last, so when a lookup returns null the
        // exception reports exactly that view. The checks run in the order img_close, textView25,
        // txv_des, txv_source, txv_weight, view21. view21 only has to exist and is not kept in the
        // binding.
        int missingId = R.id.img_close;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, R.id.img_close);
        if (imageView != null) {
            missingId = R.id.textView25;
            TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.textView25);
            if (textView != null) {
                missingId = R.id.txv_des;
                TextView textView2 = (TextView) ViewBinder.findChildViewById(view, R.id.txv_des);
                if (textView2 != null) {
                    missingId = R.id.txv_source;
                    TextView textView3 = (TextView) ViewBinder.findChildViewById(view, R.id.txv_source);
                    if (textView3 != null) {
                        missingId = R.id.txv_weight;
                        TextView textView4 = (TextView) ViewBinder.findChildViewById(view, R.id.txv_weight);
                        if (textView4 != null) {
                            missingId = R.id.view21;
                            if (ViewBinder.findChildViewById(view, R.id.view21) != null) {
                                // Also replaces the shared binding field, so getBinding on the
                                // next line returns this same object.
                                binding = new ItemHistoryFilterBinding((CardView) view, imageView, textView, textView2, textView3, textView4);
                                return new FilterViewHolder(getBinding());
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        // This lookup runs before the try block, so an IndexOutOfBoundsException, for example
        // after items shrank without the adapter being notified, is not caught here.
        FreeGoodFilter freeGoodFilter = this.items.get(i);
        ItemHistoryFilterBinding itemBinding = filterViewHolder.itemBinding;

        // Any exception while filling text is printed and swallowed. A bad row may be left partly
        // filled, but it still gets its click listeners below.
        try {
            TextView textView = itemBinding.txvSource;
            // A null filter or a null originName shows a dash; the destination below follows the
            // same rule.
            String source = "-";
            if (freeGoodFilter != null) {
                source = freeGoodFilter.originName;
                if (source == null) {
                    source = "-";
                }
            }
            textView.setText(source);
            TextView textView2 = itemBinding.txvDes;
            String destination = "-";
            if (freeGoodFilter != null) {
                destination = freeGoodFilter.destinationNames;
                if (destination == null) {
                    destination = "-";
                }
            }
            textView2.setText(destination);
            TextView textView3 = itemBinding.textView25;
            // The saved vehicle class and loader types, each left out when the filter has none.
            String title = ((freeGoodFilter != null && freeGoodFilter.capacity != null ? freeGoodFilter.capacity : "") + " " + (freeGoodFilter != null && freeGoodFilter.loaderType != null ? freeGoodFilter.loaderType : "")).trim();
            // For capacity 10 and no loader type, the joined text is "10 " and trims to "10". With
            // both missing it is a single space, which trims to empty and shows a dash.
            textView3.setText(!title.isEmpty() ? title : "-");
            // Each loop below trims whitespace from both ends, like Kotlin's trim()
            String maxWeight = freeGoodFilter != null ? freeGoodFilter.maxWeight : null;
            if (maxWeight != null) {
                // Chars with code 32 or below count as whitespace. For two spaces, start runs past
                // end and the result is empty; for "5 ", end steps back once and the result is
                // "5".
                int end = maxWeight.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isWhitespace = Intrinsics.compare(maxWeight.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isWhitespace) {
                            break;
                        }
                        end--;
                    }
                }
                maxWeight = maxWeight.subSequence(start, end + 1).toString();
            }
            // The weight text is set only when maxWeight is non-null, non-blank and not the
            // literal compared below, and minWeight passes the same tests; otherwise txvWeight
            // stays empty, not showing an earlier row's range.
            itemBinding.txvWeight.setText("");
            // Uses the trimmed copy for the empty test, then trims freeGoodFilter.maxWeight again
            // for the literal test, which gives the same text.
            if ((!Intrinsics.areEqual(maxWeight, "")) && freeGoodFilter != null && freeGoodFilter.maxWeight != null) {
                String maxWeight2 = freeGoodFilter.maxWeight;
                Intrinsics.checkNotNullExpressionValue(maxWeight2, "getMaxWeight(...)");
                int end2 = maxWeight2.length() - 1;
                int start2 = 0;
                boolean startFound2 = false;
                while (start2 <= end2) {
                    boolean isWhitespace2 = Intrinsics.compare(maxWeight2.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                    if (!startFound2) {
                        if (!isWhitespace2) {
                            startFound2 = true;
                        } else {
                            start2++;
                        }
                    } else {
                        if (!isWhitespace2) {
                            break;
                        }
                        end2--;
                    }
                }
                // Neither max nor min may equal the literal after trimming. minWeight is then
                // trimmed a second time for the empty test.
                if (!Intrinsics.areEqual(maxWeight2.subSequence(start2, end2 + 1).toString(), "وزن")) {
                    String minWeight = freeGoodFilter.minWeight;
                    if (minWeight != null) {
                        int end3 = minWeight.length() - 1;
                        int start3 = 0;
                        boolean startFound3 = false;
                        while (start3 <= end3) {
                            boolean isWhitespace3 = Intrinsics.compare(minWeight.charAt(!startFound3 ? start3 : end3), 32) <= 0;
                            if (!startFound3) {
                                if (!isWhitespace3) {
                                    startFound3 = true;
                                } else {
                                    start3++;
                                }
                            } else {
                                if (!isWhitespace3) {
                                    break;
                                }
                                end3--;
                            }
                        }
                        if (!Intrinsics.areEqual(minWeight.subSequence(start3, end3 + 1).toString(), "وزن")) {
                            String minWeight2 = freeGoodFilter.minWeight;
                            Intrinsics.checkNotNullExpressionValue(minWeight2, "getMinWeight(...)");
                            int end4 = minWeight2.length() - 1;
                            int start4 = 0;
                            boolean startFound4 = false;
                            while (start4 <= end4) {
                                boolean isWhitespace4 = Intrinsics.compare(minWeight2.charAt(!startFound4 ? start4 : end4), 32) <= 0;
                                if (!startFound4) {
                                    if (!isWhitespace4) {
                                        startFound4 = true;
                                    } else {
                                        start4++;
                                    }
                                } else {
                                    if (!isWhitespace4) {
                                        break;
                                    }
                                    end4--;
                                }
                            }
                            if (!Intrinsics.areEqual(minWeight2.subSequence(start4, end4 + 1).toString(), "")) {
                                // Builds the text from the untrimmed minWeight and maxWeight, so
                                // any surrounding spaces in the saved values appear on the card.
                                // Min 5 and max 10 put 5 and then 10 into the fixed text.
                                itemBinding.txvWeight.setText(" از وزن " + freeGoodFilter.minWeight + " تا وزن " + freeGoodFilter.maxWeight);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The remove listener gets the position i as it was at bind time, together with this
        // adapter. The card listener gets the row's filter, which may be null, and the constant 0.
        itemBinding.imgClose.setOnClickListener(new FreeGoodsRemoveListener(i, this));
        itemBinding.root.setOnClickListener(new FilterClickHandler(this, freeGoodFilter, 0));
    }


    /**
     * Returns the binding of the latest created holder. Before any holder exists it throws
     * UninitializedPropertyAccessException; the throw null after that call is never reached but
     * lets the method end without a return.
     */
    public final ItemHistoryFilterBinding getBinding() {
        ItemHistoryFilterBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter. It holds the card binding
     * so onBindViewHolder can reach the row's views without further lookups.
     */
    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        final ItemHistoryFilterBinding itemBinding;

        public FilterViewHolder(ItemHistoryFilterBinding itemBinding) {
            super(itemBinding.root);
            this.itemBinding = itemBinding;
        }
    }
}

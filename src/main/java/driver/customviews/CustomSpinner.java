/*
 * Turns this text view into a searchable single-choice picker. setItems copies the items, picks a
 * background from a numeric code and builds a full-screen dialog that holds a list, a search field
 * and a dismiss button. A click on the view opens that dialog. Typing in the search field refills
 * the adapter's list from an untouched copy, so clearing the text brings every item back. Item
 * taps and the dismiss button go to separate listener objects that receive this view.
 */
package driver.customviews;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import driver.sabahbar.R;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BaseSpinnerView;
import unnamed.ClickActionListener;
import unnamed.SearchResetListener;
import unnamed.SpinnerItem;
import unnamed.SpinnerItemAdapter;
import unnamed.SpinnerItemClickListener;

public final class CustomSpinner extends BaseSpinnerView implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // typeBackground is still 0 at this point, so a freshly inflated spinner shows
        // R.drawable.spinner until setItems picks another code.
        updateBackground();
    }

    /**
     * Background code read by updateBackground: -1 gives transparent, and 0, 1 and 2 pick
     * drawables. Any other value matches no case and leaves the current background in place.
     */
    public int typeBackground;
    public void updateBackground() {
        switch (typeBackground) {
            case -1: setBackgroundResource(android.R.color.transparent); break;
            case 0: setBackgroundResource(R.drawable.spinner); break;
            case 1: setBackgroundResource(R.drawable.spinner_black); break;
            case 2: setBackgroundResource(R.drawable.spinner_black_stroke); break;
        }
    }
    public Dialog dialog;
    public SpinnerItemAdapter adapter;
    public ArrayList<SpinnerItem> original;
    public ArrayList<SpinnerItem> temp;

    /**
     * Each call replaces both lists, the adapter and the dialog. The caller's list is copied with
     * addAll, so later adds or removes on it do not reach the spinner.
     */
    public void setItems(Context context, ArrayList<SpinnerItem> items, int typeBackground) {
        this.typeBackground = typeBackground;
        updateBackground();
        // The click listener is attached here, in the same call that creates the dialog it opens.
        setOnClickListener(this);

        // original keeps the full item set for the filter to rebuild from. temp is the list given
        // to the adapter, and every search empties and refills it.
        original = new ArrayList<>();
        temp = new ArrayList<>();
        original.addAll(items);
        temp.addAll(items);

        adapter = new SpinnerItemAdapter(getContext(), R.layout.adapter_spinner, temp);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_customspinner, null, false);
        dialog.setContentView(view);
        Button button = view.findViewById(R.id.CustomSpinner_btnDismiss);
        ListView listView = view.findViewById(R.id.CustomSpinner_lstRoot);
        TextView searchView = view.findViewById(R.id.CustomSpinner_txtSearch);
        listView.setAdapter(adapter);
        // The dismiss listener is handed the search field so that it can act on it when the dialog
        // closes.
        dialog.setOnDismissListener(new SearchResetListener(searchView));

        TextWatcher textWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Unify yeh and kaf variants before matching
                String input = StringsKt.replace(searchView.getText().toString(), "\u06cc", "\u064a", false);
                input = StringsKt.replace(input, "\u0643", "\u06a9", false);
                // temp is rebuilt from original, and the adapter is then notified. Example: with
                // titles "ab" and "bc", input "b" keeps both and "a" keeps only the first.
                // Matching is case-sensitive because ignoreCase is false.
                temp.clear();
                if (input.length() == 0) {
                    temp.addAll(original);
                } else {
                    for (SpinnerItem item : original) {
                        if (item != null) {
                            // Type 2 items are matched on getStringTitle and skip the getTitle
                            // check. Other items are kept only when getTitle is non-null and
                            // contains the input.
                            if (item.getType() == 2) {
                                if (StringsKt.contains(item.getStringTitle(), input, false)) temp.add(item);
                                continue;
                            }
                        }
                        if (item != null) {
                            if (item.getTitle() != null && StringsKt.contains(item.getTitle(), input, false)) temp.add(item);
                        }
                    }
                }
                //noinspection ConstantConditions
                adapter.notifyDataSetChanged();
            }
        };

        searchView.addTextChangedListener(textWatcher);
        // Not cancelable, so the back key and touches outside the window do not close the dialog.
        dialog.setCancelable(false);
        listView.setOnItemClickListener(new SpinnerItemClickListener(this));
        button.setOnClickListener(new ClickActionListener(this, 9));
    }

    @Override
    public void onClick(View v) {
        //noinspection ConstantConditions
        dialog.show();
        // Repeats the non-cancelable setting. The window is then sized -1 by -1 (MATCH_PARENT for
        // width and height) after show(), so the dialog fills the screen.
        dialog.setCancelable(false);
        //noinspection ConstantConditions
        dialog.getWindow().setLayout(-1, -1);
    }

    public void setTitle(String text) {
        // The text passes through AppUtils.formatMessage before display, and nothing is stored for
        // the dialog.
        setText(AppUtils.formatMessage(text));
    }

    public int getType_Background() {
        return typeBackground;
    }

    /**
     * Only stores the code. The background changes at the next updateBackground call, which the
     * constructor and setItems make.
     */
    public void setType_Background(int typeBackground) {
        this.typeBackground = typeBackground;
    }
}

/*
 * Shows a text view that, when tapped, opens a full-screen dialog listing icon items in a
 * RecyclerView, then takes the picked item's title as its text and its id as its tag. setData
 * fills both the full list and the filtered list the dialog shows. The text watcher rebuilds the
 * filtered list from the full one. The adapter's click callback writes the choice back to this
 * view and closes the dialog. The dialog opens only once some data has been given.
 */
package driver.customviews;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpinnerIconAdapter;
import unnamed.SpinnerItem2;
import kotlin.text.StringsKt;

public final class SearchableSpinnerIconsVehicle extends AppCompatTextView implements View.OnClickListener {

    /**
     * Every item passed to setData, kept in order; the filter reads from this list and never
     * changes it.
     */
    public final ArrayList<SpinnerItem2> allItems;
    /**
     * Items matching the current search text; the watcher clears and refills this list on each
     * edit.
     */
    public final ArrayList<SpinnerItem2> filteredItems;

    public final Dialog dialog;

    public final SpinnerIconAdapter adapter;

    public final static int initialIndex = 0;

    public SearchableSpinnerIconsVehicle(@NonNull Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        allItems = new ArrayList<>();
        filteredItems = new ArrayList<>();
        setBackgroundResource(R.drawable.spinner_black_stroke);
        setOnClickListener(this);
        dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_searchable_spinner, null, false);
        dialog.setContentView(view);
        View findViewById = view.findViewById(R.id.button_dismiss);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Button close = (Button) findViewById;
        View findViewById2 = view.findViewById(R.id.recycler);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        RecyclerView recycler = (RecyclerView) findViewById2;
        View findViewById3 = view.findViewById(R.id.edit_search);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        EditText edt = (EditText) findViewById3;
        edt.setVisibility(GONE);
        // Picking a row stores the item's id as this view's tag, so callers read the chosen id
        // with getTag(); it also shows the title and closes the dialog.
        adapter = new SpinnerIconAdapter(item -> {
            setTag(item.id);
            setTitle(item.title);
            dialog.dismiss();
        });
        recycler.setAdapter(adapter);
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unify yeh and kaf letter variants before filtering
                String q = StringsKt.replace(StringsKt.replace(String.valueOf(editable), "\u06CC", "\u064A", false), "\u0643", "\u06A9", false);
                filteredItems.clear();
                // Blank text, including whitespace only, restores every item. Otherwise an item
                // stays when its title contains the text case-sensitively, so "ab" keeps "Cab" but
                // not "AB".
                if (StringsKt.isBlank(q)) {
                    filteredItems.addAll(allItems);
                } else {
                    for (SpinnerItem2 item : allItems) {
                        if (StringsKt.contains(item.title, q, false)) {
                            filteredItems.add(item);
                        }
                    }
                }
                // The adapter now holds the filtered list itself, so later clears and refills of
                // filteredItems reach the adapter as well.
                adapter.items = filteredItems;
                adapter.notifyDataSetChanged();
            }
        });
        close.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onClick(View v) {
        // With no data a tap does nothing; -1 for both sides is MATCH_PARENT, so the dialog fills
        // the screen's width and height.
        if (!allItems.isEmpty()) {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }
    }

    /**
     * Appends rather than replaces. Calling it with 3 items and then with 2 leaves 5 in allItems,
     * but the adapter shows only the latest 2 until the filter runs and points it at all 5.
     */
    public final void setData(@NonNull ArrayList<SpinnerItem2> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        allItems.addAll(data);
        filteredItems.addAll(data);
        adapter.items = data;
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the shown text changes; the tag keeps whatever id was last picked.
     */
    public final void setTitle(@NonNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        setText(title);
    }
}

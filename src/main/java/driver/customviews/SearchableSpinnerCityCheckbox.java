/*
 * Multi-select city picker built on a checkbox list inside a full-screen dialog that a tap on the
 * view opens. Whenever CityCheckboxAdapter reports a change, the checked items are folded into the
 * view's text (titles) and tag (ids), each joined by commas. setData loads the items and shows a
 * fixed placeholder. A title filter over allItems is attached to a search field that stays hidden.
 * The dismiss button is handed to ActionClickListener together with this view.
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
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.BaseSpinnerView;
import unnamed.CityCheckboxAdapter;
import unnamed.SpinnerItem2;

@SuppressWarnings("ConstantConditions")
public final class SearchableSpinnerCityCheckbox extends BaseSpinnerView implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Created once in the constructor and shown again on each tap.
     */
    public final Dialog dialog;
    /**
     * Holds the most recent list from the adapter listener. It stays null until the adapter first
     * reports.
     */
    public List<SpinnerItem2> items;

    public SearchableSpinnerCityCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);

        CityCheckboxAdapter.ItemsListener listener = new CityCheckboxAdapter.ItemsListener() {
            @Override
            public void onItemsChanged(List<SpinnerItem2> _items) {
                items = _items;

                if (!items.isEmpty()) {
                    String display = "";
                    String ids = "";
                    for (SpinnerItem2 item : items) {
                        if (item.checked) {
                            display = display + (display.length() == 0 ? item.title : ("," + item.title));
                            ids = ids + (ids.length() == 0 ? item.id : ("," + item.id));
                        }
                    }
                    if (!display.equals("")) {
                        setTag(ids);
                        setTitle(display);
                    } else {
                        setTitle("\u0627\u0646\u062a\u062e\u0627\u0628");
                        setTag("");
                    }
                }
            }
        };
        // The stroked drawable is always used here; no background code is read.
        setBackgroundResource(R.drawable.spinner_black_stroke);
        setOnClickListener(this);
        dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_searchable_spinner_checkbox, null, false);
        dialog.setContentView(view);
        View dismissButton = view.findViewById(R.id.button_dismiss);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        EditText searchView = view.findViewById(R.id.edit_search);
        searchView.setVisibility(GONE);
        // The adapter calls back through this listener each time its items change.
        adapter = new CityCheckboxAdapter(listener);
        recycler.setAdapter(adapter);
        // The list fields are initialized right after super(), before this body, so the watcher
        // can reach them.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Unify yeh and kaf variants before matching
                String input = StringsKt.replace(String.valueOf(s), "\u06cc", "\u064a", false);
                input = StringsKt.replace(input, "\u0643", "\u06a9", false);
                // Input that is blank, meaning empty or whitespace only, copies back all of
                // allItems. Otherwise only titles containing the text are kept, case-sensitively,
                // before the adapter is refreshed with filteredItems.
                filteredItems.clear();
                if (StringsKt.isBlank(input)) {
                    filteredItems.addAll(allItems);
                } else {
                    for (SpinnerItem2 item : allItems) {
                        if (StringsKt.contains(item.title, input, false)) filteredItems.add(item);
                    }
                }
                adapter.items = filteredItems;
                adapter.refresh();
            }
        });
        ((AppCompatButton) dismissButton).setOnClickListener(new ActionClickListener(this, 3));
    }

    public final CityCheckboxAdapter adapter;
    public final ArrayList<SpinnerItem2> allItems = new ArrayList<>();
    public final ArrayList<SpinnerItem2> filteredItems = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // With no items loaded by setData the tap does nothing. Otherwise the dialog is shown and
        // stretched to -1 (MATCH_PARENT) in both directions.
        if (!allItems.isEmpty()) {
            dialog.show();
            if (dialog.getWindow() != null) dialog.getWindow().setLayout(-1, -1);
        }
    }

    /**
     * Adds to the existing contents of both lists, since neither is cleared. The adapter is given
     * the passed list itself, not filteredItems.
     */
    public void setData(ArrayList<SpinnerItem2> data) {
        allItems.addAll(data);
        filteredItems.addAll(data);
        adapter.items = data;
        adapter.refresh();
        // Sets the same placeholder that onItemsChanged falls back to when nothing is checked.
        setTitle("\u0627\u0646\u062a\u062e\u0627\u0628");
    }

    public void setTitle(String text) {
        // Displays the text as given, without any formatting.
        setText(text);
    }
}

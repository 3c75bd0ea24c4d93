/*
 * Multi-select picker. A tap opens a full-screen dialog with a checkbox list, and every change the
 * adapter reports rewrites the view's text and tag from the checked items. The text shows the
 * checked titles joined by commas, and the tag holds their ids joined the same way. setData fills
 * the lists and shows a fixed placeholder title. A search filter over allItems is wired to a field
 * that is hidden, so it runs only when that field's text changes.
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

import unnamed.CheckboxAdapter;
import unnamed.ClickHandler;
import unnamed.SpinnerItem2;
import unnamed.BaseSpinnerView;

@SuppressWarnings("ConstantConditions")
public final class SearchableSpinnerCheckbox extends BaseSpinnerView implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Built once in the constructor and reused for every opening.
     */
    public final Dialog dialog;
    /**
     * Last list reported by the adapter listener. It is null until the first report.
     */
    public List<SpinnerItem2> items;

    public SearchableSpinnerCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);

        CheckboxAdapter.ItemsListener listener = new CheckboxAdapter.ItemsListener() {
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
                        setTitle("\u0646\u0648\u0639 \u0628\u0627\u0631\u06af\u06cc\u0631");
                        setTag("");
                    }
                }
            }
        };
        // The background is fixed to the stroked drawable; no type code is involved.
        setBackgroundResource(R.drawable.spinner_black_stroke);
        setOnClickListener(this);
        dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_searchable_spinner_checkbox, null, false);
        dialog.setContentView(view);
        View dismissButton = view.findViewById(R.id.button_dismiss);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        EditText searchView = view.findViewById(R.id.edit_search);
        searchView.setVisibility(GONE);
        // The listener passed here is how the adapter reports checkbox changes back to this view.
        adapter = new CheckboxAdapter(listener);
        recycler.setAdapter(adapter);
        // allItems and filteredItems are assigned right after super(), before this body runs, so
        // the watcher can use them.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Unify yeh and kaf variants before matching
                String input = StringsKt.replace(String.valueOf(s), "\u06cc", "\u064a", false);
                input = StringsKt.replace(input, "\u0643", "\u06a9", false);
                // Blank input, meaning empty or spaces only, restores allItems. Otherwise titles
                // containing the text are kept, case-sensitively, and the adapter is pointed at
                // filteredItems and refreshed.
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
        ((AppCompatButton) dismissButton).setOnClickListener(new ClickHandler(this, 8));
    }

    public final CheckboxAdapter adapter;
    public final ArrayList<SpinnerItem2> allItems = new ArrayList<>();
    public final ArrayList<SpinnerItem2> filteredItems = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // The dialog opens only after setData has added at least one item. The window is then
        // stretched to -1 (MATCH_PARENT) both ways.
        if (!allItems.isEmpty()) {
            dialog.show();
            if (dialog.getWindow() != null) dialog.getWindow().setLayout(-1, -1);
        }
    }

    /**
     * Appends to both lists without clearing them. The adapter receives the caller's list itself
     * rather than filteredItems.
     */
    public void setData(ArrayList<SpinnerItem2> data) {
        allItems.addAll(data);
        filteredItems.addAll(data);
        adapter.items = data;
        adapter.refresh();
        // Resets the text to the same fixed placeholder that onItemsChanged uses when nothing is
        // checked.
        setTitle("\u0646\u0648\u0639 \u0628\u0627\u0631\u06af\u06cc\u0631");
    }

    public void setTitle(String text) {
        // Shows the text unchanged, with no formatMessage step.
        setText(text);
    }
}

/*
 * Builds the same full-screen list dialog as a single-choice picker, but with the search field
 * hidden and a stored title applied to the dialog. setTitle records the text and shows it
 * formatted on the view. setItems copies the items, builds the adapter and dialog, and wires item
 * taps and the dismiss button to their own listener objects. A click on the view then opens the
 * dialog at full screen. setItems reads title, so setTitle must come first for the dialog to
 * receive it.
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
import unnamed.NavigationClickListener;
import unnamed.SpinnerItem;
import unnamed.SpinnerItemAdapter;
import unnamed.StateItemClickListener;
import unnamed.StateSearchResetListener;

public final class CustomSpinnerState extends BaseSpinnerView implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;

    public CustomSpinnerState(Context context, AttributeSet attrs) {
        super(context, attrs);
        // typeBackground defaults to 0 here, giving R.drawable.spinner until setItems switches it.
        updateBackground();
    }

    /**
     * Code for updateBackground: -1 is transparent, and 0, 1 and 2 pick drawables. Anything else
     * leaves the background as it was.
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
     * Set by setTitle and read once in setItems for the dialog title. A later change does not
     * reach a dialog that already exists.
     */
    public String title;

    public void setItems(Context context, ArrayList<SpinnerItem> items, int typeBackground) {
        // This spinner always uses the stroked background
        this.typeBackground = 2;
        updateBackground();
        setOnClickListener(this);

        // Both lists start as copies of items. original is the source for rebuilding, and temp is
        // the list handed to the adapter.
        original = new ArrayList<>();
        temp = new ArrayList<>();
        original.addAll(items);
        temp.addAll(items);

        adapter = new SpinnerItemAdapter(getContext(), R.layout.adapter_spinner, temp);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_customspinner, null, false);
        dialog.setContentView(view);
        //noinspection ConstantConditions
        dialog.setTitle(AppUtils.formatMessage(title));
        Button button = view.findViewById(R.id.CustomSpinner_btnDismiss);
        ListView listView = view.findViewById(R.id.CustomSpinner_lstRoot);
        TextView searchView = view.findViewById(R.id.CustomSpinner_txtSearch);
        // The search field is hidden, so the user cannot type a query and the list normally shows
        // every item. The watcher below still runs if the field's text is changed in code.
        searchView.setVisibility(GONE);
        listView.setAdapter(adapter);
        // StateSearchResetListener gets the search field for use when the dialog is dismissed.
        dialog.setOnDismissListener(new StateSearchResetListener(searchView));

        TextWatcher textWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Unify yeh and kaf variants before matching
                String input = StringsKt.replace(searchView.getText().toString(), "\u06cc", "\u064a", false);
                input = StringsKt.replace(input, "\u0643", "\u06a9", false);
                // Empty input refills temp from original. Otherwise each item is tested once,
                // case-sensitively: type 2 items on getStringTitle and the rest on getTitle.
                // Example: input "x" against titles "xy" and "yz" leaves only "xy".
                temp.clear();
                if (input.length() == 0) {
                    temp.addAll(original);
                } else {
                    for (SpinnerItem item : original) {
                        if (item.getType() == 2) {
                            if (StringsKt.contains(item.getStringTitle(), input, false)) temp.add(item);
                            continue;
                        }
                        if (StringsKt.contains(item.getTitle(), input, false)) temp.add(item);
                    }
                }
                //noinspection ConstantConditions
                adapter.notifyDataSetChanged();
            }
        };

        searchView.addTextChangedListener(textWatcher);
        // Non-cancelable, so the back key and touches outside the window do not close the dialog.
        dialog.setCancelable(false);
        // Item taps go to StateItemClickListener and the dismiss button to
        // NavigationClickListener, each holding this view.
        listView.setOnItemClickListener(new StateItemClickListener(this));
        button.setOnClickListener(new NavigationClickListener(this, 4));
    }

    @Override
    public void onClick(View v) {
        //noinspection ConstantConditions
        dialog.show();
        // After show(), the window is sized -1 by -1, which is MATCH_PARENT on both sides, so the
        // dialog covers the screen.
        dialog.setCancelable(false);
        //noinspection ConstantConditions
        dialog.getWindow().setLayout(-1, -1);
    }

    public void setTitle(String text) {
        // Stored before display so that a later setItems can title the dialog with it.
        title = text;
        setText(AppUtils.formatMessage(text));
    }

    public int getType_Background() {
        return typeBackground;
    }

    /**
     * Stores the code only. setItems overwrites it with 2, and this method does not redraw the
     * background.
     */
    public void setType_Background(int typeBackground) {
        this.typeBackground = typeBackground;
    }
}

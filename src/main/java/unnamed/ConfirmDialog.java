/*
 * Sets up one of two dialogs: a plain yes/no question, or a list of saved filters read from
 * preferences. Both dialogs fill the screen's width and wrap their height.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import driver.sabahbar.R;

/**
 * A yes/no question (btn_yes, btn_no, txv_title, txv_msg), or, made with a DialogListener, the
 * list of saved filters to pick from.
 */
public class ConfirmDialog extends Dialog {
    public static final int DEFAULT_KIND = 0;

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        getWindow().setLayout(-1, -2);
    }

    public ConfirmDialog(Context context, DialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_history_filter);
        RecyclerView list = findViewById(R.id.lstFilters);
        list.setLayoutManager(new LinearLayoutManager(context));
        HistoryFilterAdapter adapter = new HistoryFilterAdapter(context, new DialogListener() {
            @Override
            public void onFilterSelected(FreeGoodFilter filter) {
                // Closes the list before forwarding, so the caller's handler runs with the dialog
                // already gone.
                dismiss();
                listener.onFilterSelected(filter);
            }
        });
        // The saved filters are stored as Gson objects joined with "//".
        Gson gson = new Gson();
        for (String saved : PrefsManager.getInstance().getString("filterFreeGoods").split("//")) {
            // Empty pieces, as from an empty preference or two adjacent separators, are skipped
            // instead of parsed.
            if (!saved.isEmpty()) {
                adapter.items.add(gson.fromJson(saved, FreeGoodFilter.class));
            }
        }
        list.setAdapter(adapter);
        getWindow().setLayout(-1, -2);
    }
}

package unnamed;

import android.view.View;

/** A tapped saved filter goes to the dialog's listener, which applies it. */
public final class FilterClickHandler implements View.OnClickListener {
    private final HistoryFilterAdapter adapter;
    private final FreeGoodFilter filter;
    private final int kind;

    public FilterClickHandler(HistoryFilterAdapter adapter, FreeGoodFilter filter, int kind) {
        this.adapter = adapter;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onFilterSelected(filter);
    }
}

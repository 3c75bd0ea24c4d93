/*
 * Answers two callbacks for one owner. A response for the sent logs shows a short toast on the
 * startup screen. A pull to refresh resets the wallet screen's wallets.
 */
package unnamed;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;

import driver.activities.StartupActivity;
import driver.sabahbar.R;

/** Kind 7: the crash logs were sent. Kind 9: the wallet's pull to refresh reloads it. */
public final class ChangeLogCallback implements Response.Listener<String>, SwipeRefreshLayout.OnRefreshListener {
    private final Object owner;
    private final int kind;

    public ChangeLogCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        // The owner must be a StartupActivity here, or the cast fails.
        Toast.makeText((StartupActivity) owner, R.string.log_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        ((WalletFragment) owner).resetWallets();
    }
}

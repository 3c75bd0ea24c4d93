/*
 * Bundles the views of fragment_wallet in final public fields, exactly as the caller passes them,
 * with no lookups. Any null passed in stays null.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of fragment_wallet. */
public final class FragmentWalletBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fabAddWallet;
    public final FrameLayout lyNoDataAdd;
    public final FrameLayout lyNoInternet;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView rvWallet;
    public final TextView txtCurrentWallet;
    public final ConstraintLayout txtCurrentWalletParent;

    public FragmentWalletBinding(ConstraintLayout root, FloatingActionButton fabAddWallet, FrameLayout lyNoDataAdd, FrameLayout lyNoInternet,
                                 SwipeRefreshLayout refresh, RecyclerView rvWallet, TextView txtCurrentWallet, ConstraintLayout txtCurrentWalletParent) {
        // Fields are assigned in argument order. Two ConstraintLayouts and two FrameLayouts share
        // types, so swapping those arguments compiles but binds the wrong views.
        this.root = root;
        this.fabAddWallet = fabAddWallet;
        this.lyNoDataAdd = lyNoDataAdd;
        this.lyNoInternet = lyNoInternet;
        this.refresh = refresh;
        this.rvWallet = rvWallet;
        this.txtCurrentWallet = txtCurrentWallet;
        this.txtCurrentWalletParent = txtCurrentWalletParent;
    }
}

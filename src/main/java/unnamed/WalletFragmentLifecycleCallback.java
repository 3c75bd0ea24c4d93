package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Callback for one wallet fragment. It unregisters itself the first time its fragment detaches.
 */
public final class WalletFragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final WalletFragment walletFragment;

    public WalletFragmentLifecycleCallback(WalletFragment walletFragment) {
        super();
        this.walletFragment = walletFragment;
    }

    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment f) {
        // The pending code 405 triggers a full reset. It is then set to -1, so the reset fires
        // only once.
        if (AppUtils.pendingRequestCode == 405) {
            WalletFragment fragment = walletFragment;
            fragment.resetWallets();
            AppUtils.pendingRequestCode = -1;
        }
        // Removes this callback from the fragment manager's registered callbacks.
        fm.unregisterFragmentLifecycleCallbacks(this);
    }
}

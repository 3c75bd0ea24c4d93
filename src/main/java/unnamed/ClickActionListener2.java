/*
 * One click listener class serves two unrelated buttons, and variant picks the branch. With
 * variant 0, owner is an ItemListAdapter and payload an Item, and a click asks the adapter's
 * context to view the item's link. With any other variant, owner is a WalletFragment and payload a
 * FragmentManager, and a click shows the fragment's navigationHelper on that manager. It then
 * registers new lifecycle callbacks bound to the wallet fragment. The fields are set once in the
 * constructor and only read in onClick.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Only 0 selects the link branch; every other value, negative ones included, falls to the
     * wallet branch.
     */
    public final int variant;
    public final Object owner;
    public final Object payload;

    public ClickActionListener2(int variant, Object owner, Object payload) {
        this.variant = variant;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ItemListAdapter itemListAdapter = (ItemListAdapter) obj2;
                Item item = (Item) obj;
                Intrinsics.checkNotNullParameter(itemListAdapter, "this$0");
                try {
                    Context context = itemListAdapter.context;
                    // A null item or null link gives an ACTION_VIEW Intent with null data. Any
                    // exception from startActivity, such as no app to handle it, is printed and
                    // swallowed so the click never crashes.
                    String link = item != null ? item.getLink() : null;
                    context.startActivity(new Intent("android.intent.action.VIEW", link != null ? Uri.parse(link) : null));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                WalletFragment walletFragment = (WalletFragment) obj2;
                FragmentManager fragmentManager = (FragmentManager) obj;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentManager, "$fm");
                walletFragment.navigationHelper.show(fragmentManager, null);
                WalletFragmentLifecycleCallback lifecycleCallbacks = new WalletFragmentLifecycleCallback(walletFragment);
                // The false flag limits callbacks to fragments directly in this manager. Each
                // click registers another callback instance, since none is unregistered here.
                fragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false);
                return;
        }
    }
}

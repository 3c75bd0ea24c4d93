/*
 * Opens a new AuthDialog in the fragment's context on each click. The fragment must be attached,
 * because requireContext throws otherwise.
 */
package unnamed;

import android.view.View;

/** The identity check was accepted: the national-code dialog opens. */
public final class AuthConfirmListener implements View.OnClickListener {
    private final ThirdTabFragment fragment;
    private final int kind;

    public AuthConfirmListener(ThirdTabFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new AuthDialog(fragment.requireContext()).show();
    }
}

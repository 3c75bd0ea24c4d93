/*
 * Click listener holding a ClickOwner; onClick only calls getClass() on it, which throws if the
 * target is null.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickOwner target;

    public ClickForwarder(ClickOwner target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.getClass();
    }
}

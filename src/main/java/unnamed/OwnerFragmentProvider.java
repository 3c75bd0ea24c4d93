package unnamed;

import androidx.fragment.app.Fragment;

public final class OwnerFragmentProvider extends RunnableBase implements Producer {
    public final Fragment fragment;

    /**
     * The same fragment instance is returned on every invoke.
     */
    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

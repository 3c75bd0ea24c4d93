package unnamed;

/**
 * Holds the host passed in; refreshHost calls into its fragmentManager.
 */
public final class FragmentHostHolder {

    public final FragmentHost<?> host;

    public FragmentHostHolder(androidx.fragment.app.m.a fragmentHost) {
        host = fragmentHost;
    }

    public final void refreshHost() {
        host.fragmentManager.F();
    }

}

package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/** A composable lambda: its key, its current body l, whether it is tracked, and its scopes. */
public final class ComposableLambdaImpl {
    public final int key;
    public Lambda<?> l;
    public final boolean k;
    public RecomposeScope m;
    public ArrayList<RecomposeScope> n;

    public ComposableLambdaImpl(int key, Lambda<?> l, boolean k) {
        this.key = key;
        this.l = l;
        this.k = k;
    }
}

/*
 * Keeps its listeners in a raw, public list that callers fill directly.
 */
package unnamed;

import java.util.ArrayList;

public class AnimatorOwner {
    public final ArrayList listeners = new ArrayList();
}

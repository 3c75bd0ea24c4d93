/*
 * Abstract accessors: an EventInternal from a, a long from b, and a TransportContext from c.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class ww0 {
    public abstract EventInternal a();

    public abstract long b();

    public abstract TransportContext c();
}

/*
 * Wraps ResourceLoader.load and its four captured arguments as a Callable, turning any failure
 * into a result object in place of an exception.
 */
package unnamed;

import androidx.core.provider.FontRequest;
import android.content.Context;

import java.util.concurrent.Callable;

public final class ResourceLoadCallable implements Callable {

    public final String _fileName;
    public final Context _context;
    public final FontRequest _fontId;
    public final int _androidType;

    public ResourceLoadCallable(String fileName, Context context, FontRequest fontId, int androidType) {
        _fileName = fileName;
        _context = context;
        _fontId = fontId;
        _androidType = androidType;
    }

    @Override
    public Object call() throws Exception {
        // Catching Throwable also covers Errors, so call() never throws even though it declares
        // Exception.
        try {
            return ResourceLoader.load(_fileName, _context, _fontId, _androidType);
        } catch (Throwable t) {
            // any failure is reported as a result with code -3
            return new ResourceLoader.LoadResult(-3);
        }
    }
}

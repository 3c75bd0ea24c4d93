/*
 * Fetches a font family from a font provider through FontsContractCompat, builds a Typeface from
 * it and wraps either the typeface or an error code in LoadResult. A LoadResult carries result 0
 * together with a typeface. It carries -2 when the provider has wrong certificates, and -3 for any
 * other failed fetch or a typeface that could not be built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;
import java.util.ArrayList;

public final class ResourceLoader {
    public static final Object lock = new Object();
    public static final SimpleArrayMap<String, ArrayList<Consumer<LoadResult>>> pendingCallbacks = new SimpleArrayMap<>();

    /**
     * fetchFonts runs with no cancellation signal and waits on the provider, so the calling thread
     * waits with it.
     */
    public static LoadResult load(String key, Context context, FontRequest request, int style) throws Exception {
        FontsContractCompat.FontFamilyResult family = FontsContractCompat.fetchFonts(context, null, request);
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return new LoadResult(family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3);
        }
        Typeface typeface = FontsContractCompat.buildTypeface(context, null, family.getFonts());
        return typeface != null ? new LoadResult(typeface) : new LoadResult(-3);
    }

    public static final class LoadResult {
        public final Typeface typeface;
        public final int result;

        public LoadResult(int result) {
            this.typeface = null;
            this.result = result;
        }

        public LoadResult(Typeface typeface) {
            this.typeface = typeface;
            this.result = 0;
        }
    }
}

/*
 * Keeps converter entries grouped under string keys, with the keys list recording the order in
 * which keys were first seen. getOrAddEntries returns the per-key list, creating it on first use,
 * and callers add entries to that list directly. findConverters walks the keys in that order and
 * collects the distinct resource classes that can be produced from a given source class.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ConverterRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap entriesByKey = new HashMap();

    public static final class ConverterEntry<T, R> {
        public final Class<T> sourceClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(Class<T> sourceClass, Class<R> resourceClass, ResourceDecoder<T, R> converter) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.converter = converter;
        }
    }

    public final synchronized List<ConverterEntry<?, ?>> getOrAddEntries(String str) {
        List list;
        // The contains check keeps each key in the ordered list only once, so repeated calls don't
        // duplicate it.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        list = (List) this.entriesByKey.get(str);
        if (list == null) {
            list = new ArrayList();
            this.entriesByKey.put(str, list);
        }
        return list;
    }

    public final synchronized ArrayList findConverters(Class sourceClass, Class resourceClass) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            ArrayList result = arrayList;
            if (!hasNext) {
                return result;
            }
            List list = (List) this.entriesByKey.get((String) it.next());
            if (list != null) {
                Iterator entries = list.iterator();
                while (entries.hasNext()) {
                    ConverterEntry converterEntry = (ConverterEntry) entries.next();
                    // An entry matches when the requested source class is the entry's source class
                    // or a subtype of it, and the entry's resource class is the requested resource
                    // class or a subtype of it. For example, a request from String to Object
                    // matches an entry registered from CharSequence to Bitmap, and Bitmap is then
                    // added once.
                    if (converterEntry.sourceClass.isAssignableFrom(sourceClass) && resourceClass.isAssignableFrom(converterEntry.resourceClass) && !result.contains(converterEntry.resourceClass)) {
                        result.add(converterEntry.resourceClass);
                    }
                }
            }
        }
    }
}

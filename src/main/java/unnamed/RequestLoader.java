package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public final class RequestLoader {
    /** One source to load: its key and the fetcher that gets its data. */
    public static final class LoadRequest {
        public final Key sourceKey;
        public final DataFetcher fetcher;

        public LoadRequest(Key sourceKey, DataFetcher fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}

package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public final class ResultHandler {
    /** Told when a load's data is fetched, ready to decode, or failed. */
    public interface Listener {
        void onDataFetched();

        void onDataReady(Key sourceKey, Object data, DataFetcher fetcher, Class dataClass, Key attemptedKey);

        void onLoadFailed(Key attemptedKey, Exception e, DataFetcher fetcher, Class dataClass);
    }
}

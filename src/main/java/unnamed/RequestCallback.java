/*
 * Receives the result of one Glide data fetch and forwards it to the owning LoadEngine's listener,
 * but only while that fetch is still the engine's activeRequest. Data is either stored in the
 * engine for caching or handed on directly with the source key. Failures go on with the engine's
 * key and the fetcher's data class.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class RequestCallback implements DataFetcher.DataCallback<Object> {
    public final LoadEngine owner;
    public final RequestLoader.LoadRequest request;

    public RequestCallback(LoadEngine decodeJob, RequestLoader.LoadRequest decodeJobGenerator) {
        this.owner = decodeJob;
        this.request = decodeJobGenerator;
    }

    @Override
    public final void onDataReady(Object data) {
        LoadEngine loadEngine = this.owner;
        RequestLoader.LoadRequest loadRequest = this.request;
        RequestLoader.LoadRequest activeRequest = loadEngine.activeRequest;
        // Compares by identity, so callbacks from a request that has since been replaced or
        // cleared are dropped without any report.
        if (activeRequest != null && activeRequest == loadRequest) {
            DiskCacheStrategy strategy = loadEngine.config.strategy;
            // Non-null data from a source that the strategy caches is kept in resource and the listener is told to
            // continue. Null data or an uncached source goes straight to onDataReady with the
            // source key.
            if (data != null && strategy.isDataCacheable(loadRequest.fetcher.getDataSource())) {
                loadEngine.resource = data;
                loadEngine.listener.onDataFetched();
            } else {
                ResultHandler.Listener listener = loadEngine.listener;
                DataFetcher dataFetcher = loadRequest.fetcher;
                listener.onDataReady(loadRequest.sourceKey, data, dataFetcher, dataFetcher.getDataClass(), loadEngine.key);
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception task) {
        LoadEngine loadEngine = this.owner;
        RequestLoader.LoadRequest loadRequest = this.request;
        RequestLoader.LoadRequest activeRequest = loadEngine.activeRequest;
        // Same identity check as onDataReady, so failures of stale requests are not reported.
        if (activeRequest != null && activeRequest == loadRequest) {
            ResultHandler.Listener listener = loadEngine.listener;
            DataFetcher dataFetcher = loadRequest.fetcher;
            listener.onLoadFailed(loadEngine.key, task, dataFetcher, dataFetcher.getDataClass());
        }
    }
}

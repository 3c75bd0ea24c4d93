package unnamed;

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
        // Callbacks from a request that is no longer activeRequest are dropped, so a stale fetch
        // cannot overwrite a newer one.
        if (activeRequest != null && activeRequest == loadRequest) {
            CacheStrategy strategy = loadEngine.config.strategy;
            // Non-null data of a cacheable class is kept in resource and the listener is told to
            // continue. Null data or an uncacheable class goes straight to onDataReady with the
            // source key.
            if (data != null && strategy.isDataCacheable(loadRequest.fetcher.getDataClass())) {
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
    public final void onFailure(Exception task) {
        LoadEngine loadEngine = this.owner;
        RequestLoader.LoadRequest loadRequest = this.request;
        RequestLoader.LoadRequest activeRequest = loadEngine.activeRequest;
        // Applies the same staleness check as onDataReady.
        if (activeRequest != null && activeRequest == loadRequest) {
            ResultHandler.Listener listener = loadEngine.listener;
            DataFetcher dataFetcher = loadRequest.fetcher;
            listener.onLoadFailed(loadEngine.key, task, dataFetcher, dataFetcher.getDataClass());
        }
    }
}

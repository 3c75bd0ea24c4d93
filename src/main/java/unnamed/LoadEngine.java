package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The state of one load: the request being fetched, where its result goes, and its key. */
public final class LoadEngine {
    public static final class Config {
        public DiskCacheStrategy strategy;
    }

    public final Config config = new Config();
    public RequestLoader.LoadRequest activeRequest;
    public Object resource;
    public ResultHandler.Listener listener;
    public Key key;
}

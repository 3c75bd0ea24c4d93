/*
 * Glide data fetcher that reads one asset path through an AssetManager, with subclasses deciding
 * how the asset is opened and closed. loadData opens the data synchronously, keeps it in the data
 * field and hands it to the callback. cleanup later closes whatever loadData stored. The data
 * source is always reported as local.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract void closeData(T t) throws IOException;

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        T t = this.data;
        // There is nothing to close when loadData never ran, or when openData threw before data
        // was assigned.
        if (t == null) {
            return;
        }
        try {
            closeData(t);
        } catch (IOException ignored) {
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            T opened = openData(this.assetManager, this.assetPath);
            this.data = opened;
            callback.onDataReady(opened);
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    public abstract T openData(AssetManager assetManager, String path) throws IOException;
}

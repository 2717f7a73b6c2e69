/*
 * Reads data from disk-cache files: for each cache key in turn, it looks up a file under that key
 * plus the request signature, then tries the file's model loaders until one yields load data whose
 * data class has a load path. That fetcher is started with this object as its callback, and its
 * result or failure is passed on tagged DATA_DISK_CACHE. The key and loader indexes persist
 * between calls, so calling startNext again resumes with the next loader or key.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements DataFetcherGenerator,
    DataCallback {

  public final List<Key> cacheKeys;
  public final LoadRequest helper;
  public final DataCallback2 callback;

  /**
   * Starts at -1 so the first increment selects key 0.
   */
  public int sourceIndex = -1;

  public Key sourceKey;
  public File cacheFile;
  public List<DataFetcherFactory> modelLoaders;
  public int modelLoaderIndex;
  public volatile LoadData loadData;

  /**
   * Creates a generator that loads data from the disk cache files stored for the given cache keys.
   *
   * @param cacheWrapper The request that provides the cache keys and the disk cache.
   * @param callback     The callback to notify when data is available or loading fails.
   */
  public DataCacheGenerator(LoadRequest cacheWrapper, DataCallback2 callback) {
    this(cacheWrapper.getCacheKeys(), cacheWrapper, callback);
  }

  public DataCacheGenerator(List<Key> cacheKeys, LoadRequest helper,
      DataCallback2 callback) {
    this.cacheKeys = cacheKeys;
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public final boolean startNext() {
    // Moves on through the keys until one has a cache file with loaders left, and returns false
    // once every key has been tried.
    while (modelLoaders == null || modelLoaderIndex >= modelLoaders.size()) {
      sourceIndex++;
      if (sourceIndex >= cacheKeys.size()) {
        return false;
      }

      Key sourceId = cacheKeys.get(sourceIndex);
      DataCacheKey originalKey = new DataCacheKey(sourceId, helper.signature);
      File cacheFile = ((LoadEngine.DiskCacheProvider) helper.diskCacheProvider).getDiskCache().get(originalKey);
      this.cacheFile = cacheFile;
      if (cacheFile != null) {
        this.sourceKey = sourceId;
        modelLoaders = helper.context.getRegistry().getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }

    loadData = null;
    boolean started = false;
    // The index is advanced before each attempt, so a later call never retries a loader that
    // already started.
    while (!started && modelLoaderIndex < modelLoaders.size()) {
      DataFetcherFactory modelLoader = modelLoaders.get(modelLoaderIndex++);
      loadData =
          modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
      if (loadData != null && helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
        loadData.fetcher.loadData(helper.priority, this);
        started = true;
      }
    }
    return started;
  }

  @Override
  public final void cancel() {
    // Copies the volatile field once so that the null check and the cancel call act on the same
    // load data.
    LoadData local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public final void onDataReady(Object data) {
    // Reports the current sourceKey together with the fetcher of the load that was started.
    callback.onDataFetcherReady(sourceKey, data, loadData.fetcher,
        DataSource.DATA_DISK_CACHE, sourceKey);
  }

  @Override
  public final void onLoadFailed(Exception e) {
    callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
  }
}

/*
 * Turns an ImageUrl model into HTTP load data, first swapping it for an equal instance already
 * held in a shared LRU cache. buildLoadData does the cache lookup and insert, then pairs the
 * chosen url with an HttpUrlFetcher whose timeout comes from the TIMEOUT option.
 */
package app.glide;

import app.tasks.TypedHolder;

import app.options.LoaderOption;
import app.options.LoadOptions;

import app.init.ImageUrl;
import app.init.ModelLruCache;
import app.init.ModelKey;
import app.init.ModelLoadData;
import app.init.DataLoader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

public final class GlideUrlModelLoader
implements DataLoader
{
    /**
     * Timeout handed to the fetcher; it is 2500 unless the load options set another value.
     */
    public static final LoaderOption TIMEOUT =
            LoaderOption.withDefault(2500,
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout"
            );

    public final TypedHolder modelCache;

    public GlideUrlModelLoader(TypedHolder modelCache)
    {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(Object model)
    {
        // Any model that isn't an ImageUrl fails this cast; every other model is accepted.
        ImageUrl kurl = (ImageUrl)model;
        return true;
    }

    @Override
    public final ModelLoadData buildLoadData(
            Object model, int w, int h, LoadOptions options
    )
    {
        ImageUrl kurl = (ImageUrl)model;
        ImageUrl cached;
        if(modelCache != null)
        {
            ModelLruCache cache =
                    (ModelLruCache)modelCache.value;
            ModelKey key = ModelKey.obtain(kurl);
            cached = (ImageUrl)cache.get(key);
            // return the lookup key to the shared pool
            ArrayDeque pool = ModelKey.POOL;
            synchronized (pool)
            {
                pool.offer(key);
            }
            if(cached == null)
            {
                // The lookup key has already gone back to the pool, so a fresh key is taken for
                // the stored entry.
                cache.put(
                        ModelKey.obtain(kurl),
                        kurl
                );
            }
            else
                kurl = cached;
        }

        return new ModelLoadData(kurl,
                new HttpUrlFetcher(kurl, ((Integer)options.get(TIMEOUT)).intValue())
        );
    }

}

/*
 * Loads Android resources by integer id for a fetcher pipeline. Three nested factories, for
 * AssetFileDescriptor, Drawable and raw InputStream, each act both as the DataFactory that builds
 * a ResourceLoader and as the ResourceOpener it uses. buildLoadData picks Resources from a theme
 * option or the application context, then wraps the id in a ResourceFetcher. The fetcher opens the
 * resource on enqueue, and in cleanup hands the data back to the opener's write method, which
 * closes it.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoader implements DataFetcherFactory {
    public final Context context;
    public final ResourceOpener loader;

    public static final class AssetFdFactory implements DataFactory, ResourceOpener {
        public final Context context;

        public AssetFdFactory(Context context) {
            this.context = context;
        }

        @Override
        public Class getType() {
            return AssetFileDescriptor.class;
        }

        /**
         * Closes the descriptor; ResourceFetcher.cleanup calls this once the fetched data has been
         * delivered.
         */
        @Override
        public void write(Object data) throws IOException {
            ((AssetFileDescriptor) data).close();
        }

        @Override
        public Object loadDrawable(int resId, Resources.Theme theme, Resources resources) {
            // A bad id makes openRawResourceFd throw Resources.NotFoundException, and
            // ResourceFetcher.enqueue turns that into onLoadFailed.
            return resources.openRawResourceFd(resId);
        }

        @Override
        public DataFetcherFactory build(Registry2 registry) {
            return new ResourceLoader(context, this);
        }
    }

    public static final class DrawableFactory implements DataFactory,
            ResourceOpener {
        public final Context context;

        public DrawableFactory(Context context) {
            this.context = context;
        }

        @Override
        public Class getType() {
            return Drawable.class;
        }

        /**
         * A Drawable holds no stream, so cleanup has nothing to release here.
         */
        @Override
        public void write(Object data) {
        }

        @Override
        public Object loadDrawable(int resId, Resources.Theme theme, Resources resources) {
            // Uses this factory's own context, passed twice, plus the theme; the resources
            // argument is not used.
            return DrawableLoader.loadDrawable(this.context, this.context, resId, theme);
        }

        @Override
        public DataFetcherFactory build(Registry2 registry) {
            return new ResourceLoader(context, this);
        }
    }

    /**
     * Opens a resource through its {@link ResourceOpener} and releases it in {@link #cleanup()}.
     */
    public static final class ResourceFetcher implements CancellableRequest {
        public final ResourceOpener loader;
        public final Resources resources;
        /**
         * Written by enqueue and read by cleanup. It stays null until loadDrawable has returned a
         * value.
         */
        public Object data;
        public final Resources.Theme theme;
        public final int resourceId;

        public ResourceFetcher(Resources.Theme theme, Resources resources,
                ResourceOpener loader,
                int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.loader = loader;
            this.resourceId = resourceId;
        }

        @Override
        public Class getRequestClass() {
            return loader.getType();
        }

        @Override
        public void cancel() {
        }

        @Override
        public void enqueue(Priority2 priority,
                DataCallback loadCallback) {
            final Resources.Theme theme = this.theme;
            final Resources resources = this.resources;
            try {
                // Loads synchronously on the calling thread. Only Resources.NotFoundException
                // becomes onLoadFailed; other runtime exceptions reach the caller.
                data = this.loader.loadDrawable(resourceId, theme, resources);
                loadCallback.onDataReady(data);
            } catch (Resources.NotFoundException e) {
                loadCallback.onLoadFailed(e);
            }
        }

        @Override
        public DataOrigin getState() {
            // Resources come from the local app package, so the origin is reported as LOCAL.
            return DataOrigin.LOCAL;
        }

        @Override
        public void cleanup() {
            // Null data means nothing was opened and there is nothing to close. An IOException
            // thrown while closing is swallowed.
            if (data != null) {
                try {
                    loader.write(data);
                } catch (IOException ignored) {
                }

            }
        }
    }

    public static final class RawStreamFactory implements DataFactory,
            ResourceOpener {
        public final Context context;

        public RawStreamFactory(Context context) {
            this.context = context;
        }

        @Override
        public Class getType() {
            return InputStream.class;
        }

        @Override
        public void write(final Object data) throws IOException {
            ((InputStream) data).close();
        }

        @Override
        public Object loadDrawable(int resId, Resources.Theme theme, Resources resources) {
            // Returns a new InputStream, which RawStreamFactory.write closes at cleanup.
            return resources.openRawResource(resId);
        }

        @Override
        public DataFetcherFactory build(Registry2 registry) {
            return new ResourceLoader(context, this);
        }
    }

    public ResourceLoader(Context context, ResourceOpener loader) {
        // Keeps the application context rather than the one passed in. Its Resources are the
        // fallback when no theme option is set.
        this.context = context.getApplicationContext();
        this.loader = loader;
    }

    public static AssetFdFactory assetFdFactory(Context context) {
        return new AssetFdFactory(context);
    }

    public static DrawableFactory drawableFactory(Context context) {
        return new DrawableFactory(context);
    }

    public static RawStreamFactory rawStreamFactory(Context context) {
        return new RawStreamFactory(context);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options2 options) {
        // The model must be an Integer resource id; any other type throws ClassCastException here.
        Integer resId = (Integer) model;
        Resources.Theme theme = (Resources.Theme) options.getValueOrDefault(ThemeOptions.THEME);
        // A themed load uses that theme's Resources. Without a theme option, the application
        // context's Resources are used and theme is passed on as null.
        Resources r = theme != null ? theme.getResources() : context.getResources();
        return new LoadData(new ResourceKey(resId), new ResourceFetcher(theme, r, loader, resId.intValue()));
    }

    @Override
    public boolean handles(Object model) {
        // Accepts every model; buildLoadData then casts it to Integer.
        return true;
    }
}

/*
 * Loads content URIs that point into the MediaStore, and accepts them only on Android Q and later.
 * buildLoadData keys each load by the URI. It hands the file and stream delegate loaders, the
 * target size, the options and the data class to a MediaStoreFetcher, which does the actual fetch.
 */
package app.glide;

import app.options.LoadOptions;

import app.init.ModelLoadData;
import app.init.DataLoader;

import app.keys.SimpleKey;
import app.media.MediaUriChecks;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader
        implements
            DataLoader {

        /**
         * These delegates are passed through to MediaStoreFetcher; this class never calls them
         * itself.
         */
        public final DataLoader fileModelLoader;
        public final DataLoader streamModelLoader;
        public final Context appContext;
        public final Class dataClass;

        public MediaStoreUriLoader(Context appContext,
                            DataLoader fileModelLoader,
                            DataLoader streamModelLoader,
                            Class dataClass
        ) {
            // Keeps the application context instead of the one passed in, so the loader doesn't
            // pin whatever context the caller gave it.
            this.appContext = appContext.getApplicationContext();
            this.fileModelLoader = fileModelLoader;
            this.streamModelLoader = streamModelLoader;
            this.dataClass = dataClass;
        }

        @Override
        public final boolean handles(Object model)
        {

            // Models that aren't a Uri fail this cast.
            Uri uri = (Uri) model;

            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    &&
                    MediaUriChecks.isMediaStoreUri(uri);
        }

        @Override
        public final ModelLoadData buildLoadData(
                Object model, int width, int height, LoadOptions options)
        {
            Uri uri = (Uri) model;
            return new ModelLoadData(new SimpleKey(uri),
                    new MediaStoreFetcher(
                            appContext,
                            fileModelLoader,
                            streamModelLoader,
                            uri,
                            width,
                            height,
                            options,
                            dataClass));
        }

}

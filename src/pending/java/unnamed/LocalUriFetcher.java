/*
 * Loads a resource for a Uri through a ContentResolver when d is called and keeps the loaded
 * object in cachedData. Success or a FileNotFoundException is reported to the callback. Subclasses
 * implement f, which produces the object, and c, which b later hands the cached object to.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher implements CancellableRequest {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public Object cachedData;
    public final boolean fallbackEnabled;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this(contentResolver, uri, false);
    }

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri, boolean fallbackEnabled) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.fallbackEnabled = fallbackEnabled;
    }

    @Override
    public final void b() {
        // cachedData is not cleared afterwards, so a second call passes the same object to c
        // again.
        Object data = this.cachedData;
        if (data != null) {
            try {
                c(data);
            } catch (IOException e) {
                // Failures while closing are ignored.
            }
        }
    }

    public abstract void c(Object obj) throws IOException;

    @Override
    public final void cancel() {
    }

    public abstract Object f(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    @Override
    public final void d(Priority2 priority2, mh5 callback) {
        try {
            // Only FileNotFoundException is caught; other exceptions from f propagate and
            // cachedData keeps its earlier value.
            Object resource = f(this.contentResolver, this.uri);
            cachedData = resource;
            callback.c(resource);
        } catch (FileNotFoundException e) {
            // Level 3 is Log.DEBUG, so the stack trace is logged only when debug logging is
            // enabled for this tag.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.f(e);
        }
    }

    @Override
    public final qi5 e() {
        return qi5.LOCAL;
    }
}

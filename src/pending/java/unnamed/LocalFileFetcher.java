/*
 * Image fetcher for a java.io.File. fetch returns a SourceResult that points at the file through
 * the system file store, carries a MIME type looked up from the file's extension, and marks DISK
 * as the data source. The nested Factory makes a new fetcher for each File it is given.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class LocalFileFetcher implements ImageFetcher {
    public final File file;

    public LocalFileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(CoroutineContinuation continuation) {
        FilePath.Factory factory = FilePath.FACTORY;
        File file = this.file;
        FilePath path = FilePath.Factory.fromFile(factory, file);
        FileStore fileStore = FileStores.SYSTEM;
        ImageSourceHandle source = new ImageSourceHandle(path, fileStore, null, null, null);
        // An extension MimeTypeMap does not know gives a null MIME type, which is passed through
        // as is.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileNames.extension(file));
        FetchSource dataSource = FetchSource.DISK;
        return new SourceResult(source, mimeType, dataSource);
    }

    public static final class Factory implements ImageFetcherFactory {
        @Override
        public final ImageFetcher create(Object data, FetchOptions options) {
            // data must be a File, or this cast throws ClassCastException.
            File file = (File) data;
            return new LocalFileFetcher(file);
        }
    }
}

/*
 * Image-loader fetcher for an Android MediaDataSource. The factory pairs the source with the
 * request context, and fetch exposes the source as a buffered byte stream read in order by
 * MediaDataSourceReader. The result also carries the request's file system and a holder for the
 * same source, and is tagged as coming from disk.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class MediaDataSourceLoader implements DataFetcher {
    public final MediaDataSource dataSource;
    public final RequestContext fetcher;

    /**
     * Keeps the media source with the fetched image so it travels with the result.
     */
    public static final class MediaDataSourceHolder extends ByteChunk {
        public final MediaDataSource dataSource;

        public MediaDataSourceHolder(MediaDataSource mediaDataSource) {
            this.dataSource = mediaDataSource;
        }
    }

    public static final class MediaDataSourceReader implements ByteSource {
        public long position;
        public final MediaDataSource dataSource;
        public final long size;

        public MediaDataSourceReader(MediaDataSource mediaDataSource) {
            try {
                this.dataSource = mediaDataSource;
                // The size is read once here, and later reads stop at this cached value; a failure
                // from getSize is rethrown unchecked.
                this.size = mediaDataSource.getSize();
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public final void close() throws IOException {
            this.dataSource.close();
        }

        @Override
        public final long read(Buffer sink, long byteCount) {
            try {
                // Returns -1 as end of stream once the position reaches the cached size.
                if (this.position >= this.size) {
                    return -1L;
                }
                // Asks for no more than what remains: with size 100, position 90 and byteCount
                // 8192, length is 10.
                int length = (int) Math.min(byteCount, this.size - this.position);
                byte[] bytes = new byte[length];
                // The position advances by the count readAt reports, and only that many bytes go
                // to the sink.
                int readCount = this.dataSource.readAt(this.position, bytes, 0, length);
                this.position += (long) readCount;
                sink.write(bytes, 0, readCount);
                return (long) readCount;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        @Override
        public final Timeout timeout() {
            return Timeout.NONE;
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class MediaSourceLoaderFactory implements FetcherFactory {
        @Override
        public final DataFetcher create(Object obj, RequestContext requestContext, ImageLoader imageLoader) {
            MediaDataSource source = (MediaDataSource) obj;
            return new MediaDataSourceLoader(source, requestContext);
        }
    }

    public MediaDataSourceLoader(MediaDataSource dataSource, RequestContext fetcher) {
        this.dataSource = dataSource;
        this.fetcher = fetcher;
    }

    @Override
    public final Object fetch(FetchContinuation continuation) {
        MediaDataSource dataSource = this.dataSource;
        SourceImage image = new SourceImage(new BufferedSource(new MediaDataSourceReader(dataSource)), this.fetcher.fileSystem, new MediaDataSourceHolder(dataSource));
        return new SourceFetchResult(image, null, DataOrigin.DISK);
    }
}

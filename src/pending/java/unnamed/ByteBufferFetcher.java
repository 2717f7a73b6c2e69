/*
 * Turns an in-memory ByteBuffer into an image source. The nested Factory builds one fetcher per
 * request. fetch wraps the buffer in a buffered reader, pairs it with the request's file system,
 * and reports the data origin as MEMORY.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataFetcher {
    public final ByteBuffer buffer;
    public final RequestContext options;

    public static final class Factory implements DataFetcherFactory {
        @Override
        public final DataFetcher create(Object data, RequestContext options, ImageLoaderHandle imageLoader) {
            // The data must be a ByteBuffer; anything else fails this cast.
            return new ByteBufferFetcher((ByteBuffer) data, options);
        }
    }

    public ByteBufferFetcher(ByteBuffer byteBuffer, RequestContext options) {
        this.buffer = byteBuffer;
        this.options = options;
    }

    @Override
    public final Object fetch(SuspendContinuation continuation) {
        // The result is returned directly without suspending, and the continuation is not used.
        return new SourceResult(new ImageSourceData(new BufferedWrapper(new ByteBufferReader(this.buffer)), this.options.fileSystem, new ByteBufferInfo(this.buffer)), null, DataOriginType.MEMORY);
    }
}

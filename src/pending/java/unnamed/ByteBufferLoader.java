/*
 * Serves byte arrays as load models. buildLoadData pairs a ByteArrayRewinder key with a
 * ByteBufferFetcher, and the fetcher converts the bytes through the ByteBufferCache when enqueue
 * is called. Each of the two nested factories builds a loader around a different codec and passes
 * itself to that codec.
 */
package unnamed;

public class ByteBufferLoader implements DataFetcherFactory {
    public final ByteBufferCache cache;

    public ByteBufferLoader(ByteBufferCache byteBufferCache) {
        this.cache = byteBufferCache;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options2 options2) {
        // Width, height and options are ignored; the key and the fetcher wrap the same array.
        byte[] byArray = (byte[])model;
        return new LoadData(new ByteArrayRewinder(byArray), new ByteBufferFetcher(byArray, this.cache));
    }

    @Override
    public final boolean handles(Object model) {
        // The cast throws ClassCastException for a model that is not a byte array; every byte
        // array is accepted.
        byte[] byArray = (byte[])model;
        return true;
    }

    public static class ByteBufferFetcher
    implements CancellableRequest {
        public final byte[] bytes;
        public final ByteBufferCache loader;

        public ByteBufferFetcher(byte[] byArray, ByteBufferCache byteBufferCache) {
            this.bytes = byArray;
            this.loader = byteBufferCache;
        }

        @Override
        public final Class getRequestClass() {
            return this.loader.getDataClass();
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void enqueue(Priority2 priority, DataCallback callback) {
            // Conversion runs on the calling thread and the callback fires before enqueue returns,
            // so cleanup and cancel have nothing to release.
            callback.onDataReady(this.loader.toData(this.bytes));
        }

        @Override
        public final DataSource getState() {
            return DataSource.LOCAL;
        }
    }

    public static class ByteBufferFactoryC
    implements DataFactory {
        @Override
        public final DataFetcherFactory build(ProcessorRegistry processorRegistry) {
            return new ByteBufferLoader(new ByteBufferCodecC(this));
        }
    }

    public static class ByteBufferFactoryA
    implements DataFactory {
        @Override
        public final DataFetcherFactory build(ProcessorRegistry processorRegistry) {
            return new ByteBufferLoader(new ByteBufferCodecA(this));
        }
    }
}

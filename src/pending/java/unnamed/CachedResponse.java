/*
 * Holds the parts of an HTTP response kept in a cache record: the request and response times,
 * whether a handshake was present, and the headers. One constructor copies these from an okhttp
 * Response. The other reads them back line by line from a LineSource, in the same order that
 * writeTo emits them. Cache control and content type are derived from the headers through two lazy
 * holders.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.Response;

public final class CachedResponse {
    public final Headers headers;
    public final boolean hasHandshake;
    public final long receivedResponseMillis;
    public final long sentRequestMillis;
    public final LazyValue cacheControlLazy;
    public final LazyValue contentTypeLazy;

    public CachedResponse(Response response) {
        super();
        // Both lazy holders are created before headers is assigned; this works because their
        // initializers read headers only when invoked, not when created.
        ThreadSafetyMode t = ThreadSafetyMode.NONE;
        this.cacheControlLazy = LazyModeFactory.create(t, new CacheControlInitializer(this));
        this.contentTypeLazy = LazyModeFactory.create(t, new ContentTypeInitializer(this));
        this.sentRequestMillis = response.Z;
        this.receivedResponseMillis = response.Q0;
        // The handshake is kept only as a flag: true when response.e is non-null.
        this.hasHandshake = response.e != null;
        this.headers = response.f;
    }

    public CachedResponse(LineSource rawSource) {
        super();
        ThreadSafetyMode t = ThreadSafetyMode.NONE;
        this.cacheControlLazy = LazyModeFactory.create(t, new CacheControlInitializer(this));
        this.contentTypeLazy = LazyModeFactory.create(t, new ContentTypeInitializer(this));
        // Lines must come in writeTo's order: sent time, received time, handshake flag, header
        // count, then one line per header; a non-numeric line makes the parse call throw
        // NumberFormatException.
        this.sentRequestMillis = Long.parseLong(rawSource.readLine());
        this.receivedResponseMillis = Long.parseLong(rawSource.readLine());
        // Any positive number reads as true, so the 1 written by writeTo round-trips; 0 or a
        // negative number reads as false.
        this.hasHandshake = Integer.parseInt(rawSource.readLine()) > 0;
        int num_headers = Integer.parseInt(rawSource.readLine());
        Headers.Builder headersBldr = new Headers.Builder();
        // A count of 0 skips the loop and yields empty headers.
        for (int i = 0; i < num_headers; i++) {
            String line = rawSource.readLine();
            Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
            int index = StringsKt.C(line, ':', 0, 6);
            // An index of -1 fails the whole read with an illegal-argument error.
            if (index == -1) {
                Errors.illegalArgument("Unexpected header: ".concat(line));
                throw null;
            }
            String name = StringsKt.Y(line.substring(0, index)).toString();
            // Step past the character at index so that it belongs to neither the name nor the
            // value.
            index++;
            headersBldr.c(name, line.substring(index));
        }
        this.headers = headersBldr.d();
    }

    public final void writeTo(LineSink rawSink) {
        // Each value is written as decimal text followed by a newline byte (0x0a), matching the
        // read order of the LineSource constructor.
        rawSink.writeDecimal(this.sentRequestMillis);
        rawSink.writeByte(0x0a);
        rawSink.writeDecimal(this.receivedResponseMillis);
        rawSink.writeByte(0x0a);
        // The flag is written as 1 or 0 so that the reader's > 0 test restores it.
        rawSink.writeDecimal(this.hasHandshake ? 1L : 0L);
        rawSink.writeByte(0x0a);
        int headersSize = this.headers.size();
        rawSink.writeDecimal(headersSize);
        rawSink.writeByte(0x0a);
        // Each header becomes one line: two texts joined by ": ".
        for (int i = 0; i < headersSize; i++) {
            rawSink.writeText(this.headers.d(i));
            rawSink.writeText(": ");
            rawSink.writeText(this.headers.g(i));
            rawSink.writeByte(0x0a);
        }
    }
}

/*
 * Opens the wrapped byte source on each call and wraps its stream in a DefaultEncoder. open throws
 * on failure, while openOrNull returns null instead.
 */
package unnamed;

import java.io.IOException;

public class SourceProvider2 implements SourceOpener, NullableSourceOpener {
    public final ByteSource2 source;

    public SourceProvider2(ByteSource2 byteSource2) {
        this.source = byteSource2;
    }

    @Override
    public final FieldSizer open() throws IOException {
        return new DefaultEncoder(this.source.openStream());
    }

    @Override
    public final FieldSizer openOrNull() {
        try {
            ByteSource2 byteSource2 = this.source;
            return new DefaultEncoder(byteSource2.openStream());
        } catch (IOException e) {
            // Only the failure's message is logged, and the caller gets null.
            DebugLog.error(e.getMessage());
            return null;
        }
    }
}

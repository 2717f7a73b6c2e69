/*
 * Registry of compression methods keyed by each method's key. The default registry holds a gzip
 * codec and an identity codec.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CodecLookup {
    public static final CodecLookup DEFAULT_REGISTRY = new CodecLookup(new GzipCodec(), IdentityCodec.INSTANCE);
    public final ConcurrentHashMap codecsByKey = new ConcurrentHashMap();

    public CodecLookup(CompressionMethod... methods) {
        for (CompressionMethod method : methods) {
            // A later method with the same key replaces an earlier one.
            this.codecsByKey.put(method.key(), method);
        }
    }
}

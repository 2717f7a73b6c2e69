/*
 * Computes the MediaType of a CachedResponse's Content-Type header for its contentTypeLazy, giving
 * null when the lookup returns nothing or when the call on MediaType.Companion throws
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;

public final class ContentTypeInitializer extends LambdaBase implements Function0 {
    public final CachedResponse this$0;

    public ContentTypeInitializer(CachedResponse cachedResponse) {
        super(0);
        this.this$0 = cachedResponse;
    }

    @Override
    public final Object invoke() {
        String contentType = this.this$0.headers.c("Content-Type");
        if (contentType == null) {
            return null;
        }
        try {
            return MediaType.Companion.a(contentType);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

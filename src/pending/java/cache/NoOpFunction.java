package cache;

import kotlin.jvm.functions.Function1;

import request.RequestInfo;

/**
 * Function that accepts a {@link RequestInfo} and always returns {@code null}.
 */
public final class NoOpFunction implements Function1 {
    /**
     * Stateless, so a single shared instance is enough. The argument is cast to RequestInfo, so
     * any other type fails with ClassCastException.
     */
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object invoke(Object o) {
        RequestInfo info = (RequestInfo) o;
        return null;
    }
}

/*
 * Holds a non-null AnalyticsSource as a DelegatingInterface; getClass throws on null.
 */
package unnamed;

public final class DelegatingProvider implements DelegatingInterface {
    public final AnalyticsSource delegate;

    public DelegatingProvider(AnalyticsSource source) {
        source.getClass();
        this.delegate = source;
    }
}

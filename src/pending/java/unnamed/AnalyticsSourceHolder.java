/*
 * Keeps an analytics source in one final field so it can be passed where a SourceBinding is
 * expected.
 */
package unnamed;

public final class AnalyticsSourceHolder implements SourceBinding {

    public final AnalyticsSource delegate;

    public AnalyticsSourceHolder(AnalyticsSource mutableFlow) {
        this.delegate = mutableFlow;
    }
}

/*
 * Holds an analytics source and its event parameters together as two final fields set once.
 */
package unnamed;

public final class AnalyticsParams {
    public final EventParams params;
    public final AnalyticsSource source;

    public AnalyticsParams(AnalyticsSource analyticsSource, EventParams eventParams) {
        this.source = analyticsSource;
        this.params = eventParams;
    }
}

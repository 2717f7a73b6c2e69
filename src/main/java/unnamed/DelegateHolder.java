package unnamed;

public final class DelegateHolder {
    public final AnalyticsSource delegate;

    public DelegateHolder(AnalyticsSource analyticsSource) {
        // A null source fails at once with NullPointerException, not later on use.
        analyticsSource.getClass();
        this.delegate = analyticsSource;
    }
}

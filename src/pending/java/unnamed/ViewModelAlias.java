package unnamed;

/**
 * Adds no members beyond AnalyticsTracker3.
 */
public interface ViewModelAlias extends AnalyticsTracker3 {

    // Intentionally left blank

}

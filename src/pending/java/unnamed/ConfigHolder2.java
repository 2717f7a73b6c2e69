/*
 * Rejects a null analytics source at construction and keeps no state.
 */
package unnamed;

public final class ConfigHolder2 implements AppConfig2 {

    public ConfigHolder2(AnalyticsSource analyticsSource) {
        analyticsSource.getClass();
    }
}

/*
 * Supplies fixed default settings, and parseConfig ignores the JSON it receives.
 */
package unnamed;

import app.system.CurrentTimeProvider;
import org.json.JSONObject;

public class DefaultConfigProvider implements SettingsParser {
    /**
     * A provider that is not a SystemCurrentTimeProvider fails the cast with ClassCastException,
     * and a null provider throws NullPointerException.
     */
    public static SettingsData createDefaultConfig(CurrentTimeProvider timeProvider) {
        SettingsData.SessionLimits limits = new SettingsData.SessionLimits(8, 4);
        SettingsData.FeatureFlags flags = new SettingsData.FeatureFlags(true, false, false);
        ((SystemCurrentTimeProvider)timeProvider).getClass();
        // The first value is one hour ahead, with 3600000 ms added to the wall-clock time read
        // from System rather than from the provider.
        long l = System.currentTimeMillis();
        long l2 = 3600000L;
        long l3 = l + l2;
        int n = 3600;
        double d = 10.0;
        double d2 = 1.2;
        int n2 = 60;
        // Every call yields a new SettingsData with identical constants except for that timestamp.
        return new SettingsData(l3, limits, flags, 0, n, d, d2, n2);
    }

    @Override
    public final SettingsData parseConfig(CurrentTimeProvider timeProvider, JSONObject jSONObject) {
        return DefaultConfigProvider.createDefaultConfig(timeProvider);
    }
}

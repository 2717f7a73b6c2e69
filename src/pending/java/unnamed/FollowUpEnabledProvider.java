/*
 * Reports the follow-up setting by looking up its flag in the feature flags of the settings store
 * given to the constructor.
 */
package unnamed;

import com.cyridex.lib_config.ConfigKey;
public final class FollowUpEnabledProvider implements FollowUpProvider {
    public final SettingsStore settingsStore;

    public FollowUpEnabledProvider(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    public Boolean isFollowUpEnabled() {
        // Fetched from the store on each call rather than cached in this provider.
        FeatureFlags featureFlags = settingsStore.featureFlags;
        // The cast requires FeatureFlagsImpl; any other FeatureFlags throws ClassCastException.
        return ((FeatureFlagsImpl) featureFlags).isEnabled(ConfigKey.FOLLOW_UP_ENABLED);
    }
}

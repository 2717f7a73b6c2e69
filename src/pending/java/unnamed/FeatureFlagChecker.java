/*
 * Tells whether a feature is enabled by mapping the feature's ordinal to one or two boolean config
 * entries, read through a cast to ConfigSourceImpl. Every isEnabled call reads the config again,
 * so results follow the current config values.
 */
package unnamed;

public final class FeatureFlagChecker implements FeatureToggles {
    public final ConfigSource flags;

    public FeatureFlagChecker(ConfigSource flags) {
        // A null source fails here with NullPointerException instead of at a later check.
        flags.getClass();
        this.flags = flags;
    }

    public final boolean isEnabled(ControllableFeature feature) {
        feature.getClass();
        // Dispatch is by ordinal, so reordering the ControllableFeature constants changes which
        // entry each feature reads.
        switch (feature.ordinal()) {
            case 0:
                // A ConfigSource that is not a ConfigSourceImpl makes this cast throw
                // ClassCastException.
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.YOUTUBE_SUMMARY_ENABLED);
            case 1:
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.DOC_MASTER_ENABLED);
            case 2:
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.EXTRA_FEATURE_ENABLED);
            case 3:
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.DEEP_RESEARCH_MODE_ENABLED);
            case 4:
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.IMAGE_UPLOAD_ENABLED);
            case 5:
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.SHOW_TRANSLATE_FEATURE);
            case 6:
                // Requires both the creative lab flag and the transform-show flag; the second is
                // read only when the first is true.
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.CREATIVE_LAB_ENABLED) && ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.CREATIVE_STUDIO_TRANSFORM_SHOW);
            case 7:
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.CREATIVE_LAB_ENABLED);
            case 8:
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.INTERIUM_ENABLED);
            case 9:
                return ((ConfigSourceImpl) this.flags).getBoolean(ConfigEntry.VIDEO_GEN_ENABLED);
            default:
                // The false return is reached only if throwNoWhenBranchMatched returns.
                CoroutineErrors.throwNoWhenBranchMatched();
                return false;
        }
    }
}

package unnamed;

public final class EmailProfileUpdater implements EmailUpdater {
    public final AnalyticsSource preferences;
    public final SerializableMarker profileFacade;

    public EmailProfileUpdater(AnalyticsSource analyticsSource, SerializableMarker serializableMarker) {
        analyticsSource.getClass();
        serializableMarker.getClass();
        this.preferences = analyticsSource;
        this.profileFacade = serializableMarker;
    }

    @Override // unnamed.EmailUpdater
    public final void updateEmail(String str) {
        str.getClass();
        PreferenceKey emailKey = PreferenceKey.PROFILE_EMAIL;
        PreferenceStore preferenceStore = (PreferenceStore) this.preferences;
        preferenceStore.putString(emailKey, str);
        HashBlocklist.INSTANCE.getClass();
        if (HashBlocklist.isBlockedText(str)) {
            preferenceStore.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true);
        }
        ((LanguageSyncer) this.profileFacade).resync();
    }
}

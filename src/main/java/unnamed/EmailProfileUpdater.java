package unnamed;

import storage.KeyValueStorage;

public final class EmailProfileUpdater implements EmailUpdater {
    public final KeyValueStorage preferences;
    public final LanguageSyncer profileFacade;

    public EmailProfileUpdater(KeyValueStorage analyticsSource, LanguageSyncer serializableMarker) {
        analyticsSource.getClass();
        serializableMarker.getClass();
        this.preferences = analyticsSource;
        this.profileFacade = serializableMarker;
    }

    @Override // unnamed.EmailUpdater
    public final void updateEmail(String str) {
        str.getClass();
        PreferenceKey emailKey = PreferenceKey.PROFILE_EMAIL;
        KeyValueStorage preferenceStore = this.preferences;
        preferenceStore.putString(emailKey, str);
        HashBlocklist.INSTANCE.getClass();
        if (HashBlocklist.isBlockedText(str)) {
            preferenceStore.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true);
        }
        this.profileFacade.resync();
    }
}

package unnamed;

import storage.KeyValueStorage;

public final class EmailProfileUpdater implements EmailUpdater {
    public final KeyValueStorage preferences;
    public final LanguageSyncer profileFacade;

    public EmailProfileUpdater(KeyValueStorage preferences, LanguageSyncer profileFacade) {
        preferences.getClass();
        profileFacade.getClass();
        this.preferences = preferences;
        this.profileFacade = profileFacade;
    }

    @Override // unnamed.EmailUpdater
    public final void updateEmail(String email) {
        email.getClass();
        PreferenceKey emailKey = PreferenceKey.PROFILE_EMAIL;
        KeyValueStorage preferenceStore = this.preferences;
        preferenceStore.putString(emailKey, email);
        HashBlocklist.INSTANCE.getClass();
        if (HashBlocklist.isBlockedText(email)) {
            preferenceStore.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true);
        }
        this.profileFacade.resync();
    }
}

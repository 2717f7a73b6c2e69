/*
 * Stores a new profile email in key-value preferences. It then sets the full-cohort analytics flag
 * when HashBlocklist matches the email text, and finally asks the language syncer to resync.
 */
package unnamed;

import storage.KeyValueStorage;

public final class EmailProfileUpdater implements EmailUpdater {
    public final KeyValueStorage preferences;
    public final LanguageSyncer languageSyncer;

    public EmailProfileUpdater(KeyValueStorage preferences, LanguageSyncer languageSyncer) {
        // The getClass() calls act as null checks, so a null argument throws NullPointerException
        // before any field is assigned.
        preferences.getClass();
        languageSyncer.getClass();
        this.preferences = preferences;
        this.languageSyncer = languageSyncer;
    }

    @Override // unnamed.EmailUpdater
    public final void updateEmail(String email) {
        email.getClass();
        // The email is written before the blocklist check, so it is stored whether or not it
        // matches.
        this.preferences.putString(PreferenceKey.PROFILE_EMAIL, email);
        HashBlocklist.INSTANCE.getClass();
        if (HashBlocklist.isBlockedText(email)) {
            // The flag is only ever set to true here; a non-matching email leaves any earlier
            // value unchanged.
            this.preferences.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true);
        }
        // Resync runs after both preference writes.
        this.languageSyncer.resync();
    }
}

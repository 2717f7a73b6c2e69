/*
 * Clears stored session data through the given storage: the auth tokens, the profile and requested
 * emails, and the last-sent language are overwritten with empty strings, and two flags are set to
 * false.
 */
package unnamed;

public final class SessionCleaner implements SessionDataCleaner {
    public final AnalyticsSource storage;

    public SessionCleaner(AnalyticsSource analyticsSource) {
        this.storage = analyticsSource;
    }

    /**
     * Requires the storage to be a PreferenceStore, since any other AnalyticsSource makes the
     * casts throw ClassCastException. Values are overwritten, not removed.
     */
    public final void clearSessionData() {
        ((PreferenceStore) this.storage).putString(PreferenceKey.WEB_API_JWT_TOKEN, "");
        ((PreferenceStore) this.storage).putString(PreferenceKey.WEB_API_REFRESH_TOKEN, "");
        ((PreferenceStore) this.storage).putString(PreferenceKey.PROFILE_EMAIL, "");
        ((PreferenceStore) this.storage).putString(PreferenceKey.AUTH_REQUESTED_EMAIL, "");
        ((PreferenceStore) this.storage).putString(PreferenceKey.LAST_SENT_APP_LANGUAGE, "");
        ((PreferenceStore) this.storage).putBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS, false);
        ((PreferenceStore) this.storage).putBoolean(PreferenceKey.HOLD_ANALYTICS, false);
    }
}

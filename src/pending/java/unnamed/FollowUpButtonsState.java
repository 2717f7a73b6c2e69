/*
 * Answers whether the follow-up buttons were consumed by reading the FOLLOW_UP_BUTTONS_CONSUMED
 * boolean from the stored source, which must actually be a KeyValueStorageImpl.
 */
package unnamed;

import storageimpl.KeyValueStorageImpl;
public final class FollowUpButtonsState implements FollowUpButtonsProvider {
    public final AnalyticsSource store;

    public FollowUpButtonsState(AnalyticsSource source) {
        // Rejects a null source with NullPointerException at construction.
        source.getClass();
        this.store = source;
    }

    public final Boolean isFollowUpButtonsConsumed() {
        AnalyticsSource source = this.store;
        PreferenceKey key = PreferenceKey.FOLLOW_UP_BUTTONS_CONSUMED;
        return ((KeyValueStorageImpl) source).getBoolean(key);
    }

}

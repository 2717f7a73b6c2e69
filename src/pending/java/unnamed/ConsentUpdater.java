/*
 * Singleton listener that passes the boolean of each consent event to the ConsentManager client
 * while holding the ConsentManager class lock.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ConsentUpdater implements ConsentListener {
    public static final ConsentUpdater INSTANCE = new ConsentUpdater();

    private ConsentUpdater() {
    }

    @Override
    public final void onConsentChanged(ConsentEvent consentEvent) {
        boolean enabled = ((ConsentValue) consentEvent.getValue()).value;
        synchronized (ConsentManager.class) {
            // Throws if ConsentManager.instance is still null.
            Preconditions.checkNotNull(ConsentManager.instance).client.setEnabled(enabled);
        }
    }
}

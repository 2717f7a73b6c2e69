/*
 * Single callback with no arguments, fired when a consent info update succeeds.
 */
package unnamed;

public interface ConsentInfoUpdateListener {
  void onConsentInfoUpdateSuccess();
}

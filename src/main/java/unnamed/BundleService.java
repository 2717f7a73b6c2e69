/*
 * Binder-style contract: sends one Bundle and gets a Bundle back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleService extends IInterface {
    Bundle exchangeBundle(Bundle bundle);
}

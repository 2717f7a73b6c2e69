/*
 * Binder interface with one remote call that sends an action string, a Bundle and a callback
 * holder; callers must handle RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallbackService extends IInterface {
  void sendBundle(String action, Bundle bundle, AgeSignalsCallbackHolder ageSignalsCallbackLauncherWrapper)
      throws RemoteException;
}

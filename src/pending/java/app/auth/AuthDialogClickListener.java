/*
 * Dialog button listener that calls logoutOrDeleteAccount on the AuthFragment's view model. Its
 * mode picks the boolean that is passed, so one class can serve two buttons.
 */
package app.auth;

import android.content.DialogInterface;

import com.cyridex.feature_auth.presentation.auth.AuthFragment;

import reflection.AuthFragmentProperty;

public final class AuthDialogClickListener implements DialogInterface.OnClickListener {
  public final AuthFragment fragment;
  public final int mode;

  public AuthDialogClickListener(AuthFragment fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Mode 0 passes true and any other mode passes false. The pressed button (which) and the
    // dialog are not read.
    switch (mode) {
      case 0:
        AuthFragment rFragment = fragment;
        AuthFragmentProperty[] rProps = AuthFragment.propertyReferences;
        rFragment.getViewModel().logoutOrDeleteAccount(true);
        break;
      default:
        AuthFragment rFragment2 = fragment;
        AuthFragmentProperty[] rProps2 = AuthFragment.propertyReferences;
        rFragment2.getViewModel().logoutOrDeleteAccount(false);
        break;
    }
  }
}

/*
 * Builds the navigation action that opens the verification-code bottom sheet, carrying the email
 * and the wait in seconds as Bundle arguments.
 */
package com.cyridex.feature_auth.presentation.login

import android.os.Bundle

import androidx.navigation.NavDirections

@Suppress("all")

public class LoginFragmentDirections private constructor() {
  private data class OpenVerificationCodeBottomSheetFromLogin(
    public val email: String,
    public val tryInSeconds: Int,
  ) : NavDirections {
    public override val actionId: Int =
        com.cyridex.feature_auth.R.id.openVerificationCodeBottomSheetFromLogin

    /**
     * A fresh Bundle is built on each read, keyed "email" and "tryInSeconds", and the destination
     * must read it with the same keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putInt("tryInSeconds", this.tryInSeconds)
        return result
      }
  }

  /**
   * With both the constructor and the data class private, this factory is the only way to obtain
   * these directions.
   */
  public companion object {
    public fun openVerificationCodeBottomSheetFromLogin(email: String, tryInSeconds: Int):
        NavDirections = OpenVerificationCodeBottomSheetFromLogin(email, tryInSeconds)
  }
}

/*
 * Function0 whose result depends on type: type 0 returns the sheet's arguments Bundle, and any
 * other type returns the sheet itself.
 */
package app.verificationcode;

import android.os.Bundle;

import androidx.fragment.app.J_2;

import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet;

import kotlin.jvm.functions.Function0;

public final class VerificationHolder implements Function0 {
    public final int type;
    public final VerificationCodeBottomSheet sheet;

    public VerificationHolder(VerificationCodeBottomSheet verificationCodeBottomSheet, int i) {
        this.type = i;
        this.sheet = verificationCodeBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                J_2 fragment = this.sheet;
                Bundle arguments = fragment.getArguments();
                // A sheet without arguments throws an IllegalStateException that names the
                // fragment, rather than returning null, so type 0 callers always get a non-null
                // Bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            default:
                return this.sheet;
        }
    }
}

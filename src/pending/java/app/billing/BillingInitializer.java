/*
 * Reading initialValue initializes this interface, which computes both constants and so calls
 * zzal.a() once; enabled always ends up true.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zzal;

public interface BillingInitializer {
    static boolean computeEnabled() {
        zzal.a();
        return true;
    }

    static int computeInitialValue() {
        return 0;
    }

    int initialValue = computeInitialValue();
    boolean enabled = computeEnabled();
}

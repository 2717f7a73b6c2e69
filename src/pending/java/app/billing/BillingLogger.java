/*
 * Builds billing log messages with generated builders. buildLogEntry nests an error message inside
 * an entry that also carries a version number; the error message holds a response code, a debug
 * message and an event value. buildStatus wraps a single response code. Both methods catch any
 * exception, report it through e_2.h and return null, so callers must cope with a null message.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.android.gms.internal.play_billing.l0_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.q_2;

public abstract class BillingLogger {

    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant. Reading it from another class therefore runs this class's static block.
     */
    public static final int FORMAT_VERSION;

    static {
        FORMAT_VERSION = 0;
        // reading the field makes sure BillingInitializer is initialized
        int initialValue = BillingInitializer.initialValue;
    }

    public static i0_2 buildLogEntry(int eventWhen, int formatVersion, SessionInfo sessionInfo) {
        try {
            q_2 entryBuilder = i0_2.q();
            q_2 errorBuilder = n0_2.r();
            int code = sessionInfo.responseCode;
            errorBuilder.c();
            n0_2.n((n0_2) errorBuilder.e, code);
            String debugMessage = sessionInfo.debugMessage;
            errorBuilder.c();
            n0_2.o((n0_2) errorBuilder.e, debugMessage);
            errorBuilder.c();
            n0_2.q((n0_2) errorBuilder.e, eventWhen);
            entryBuilder.c();
            i0_2.o((i0_2) entryBuilder.e, (n0_2) errorBuilder.a());
            entryBuilder.c();
            i0_2.p((i0_2) entryBuilder.e, formatVersion);
            return (i0_2) entryBuilder.a();
        } catch (Exception error) {
            e_2.h("BillingLogger", "Unable to create logging payload", error);
            return null;
        }
    }

    public static l0_2 buildStatus(int responseCode) {
        try {
            q_2 statusBuilder = l0_2.o();
            statusBuilder.c();
            l0_2.n((l0_2) statusBuilder.e, responseCode);
            return (l0_2) statusBuilder.a();
        } catch (Exception error) {
            e_2.h("BillingLogger", "Unable to create logging payload", error);
            return null;
        }
    }

}

/*
 * Builds billing logging payloads and short exception descriptions. Each method wraps its work in
 * a try block that logs the failure under the "BillingLogger" tag and returns null, so bad input
 * such as a null result or a null broadcast action yields null rather than an exception. The event
 * payload fills an inner builder from a billing result and nests it in an outer payload builder,
 * while the simple payload carries just the integer and the action.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbo;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjj;
import com.google.android.gms.internal.play_billing.zzjl;
import com.google.android.gms.internal.play_billing.zzjn;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjq;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.internal.play_billing.zzju;
import com.google.android.gms.internal.play_billing.zzjz;

public abstract class BillingLogs {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int i = BillingLoggerConfig.DEFAULT_VALUE;
    }

    /**
     * Joins the simple class name, a colon and the message after zzbo.zzc, then cuts the result to
     * 40 characters; "IllegalStateException:" takes 22 of them and leaves 18 for the message. Null
     * input gives null.
     */
    public static String describeException(Exception exc) {
        if (exc == null) {
            return null;
        }
        try {
            String str = exc.getClass().getSimpleName() + ":" + zzbo.zzc(exc.getMessage());
            int i = zzc.zza_3;
            return str.length() > 40 ? str.substring(0, 40) : str;
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to get truncated exception info", th);
            return null;
        }
    }

    public static zzjl buildEventPayload(zzjs eventInfo, int i, com.android.billingclient.api.d result, String str, zzjz broadcastAction) {
        try {
            zzjq builder = zzju.zza();
            builder.zzp(result.a);
            builder.zzb(result.c);
            int i2 = result.b;
            // A zero b is left unset on the builder instead of being written.
            if (i2 != 0) {
                builder.zzd(i2);
            }
            if (eventInfo != null) {
                builder.zze(eventInfo);
            }
            if (str != null) {
                builder.zza(str);
            }
            zzjj payloadBuilder = zzjl.zza();
            payloadBuilder.zzb(builder);
            payloadBuilder.zzp(i);
            // The unspecified action is never written; a null action throws here, and the catch
            // returns null.
            if (!broadcastAction.equals(zzjz.BROADCAST_ACTION_UNSPECIFIED)) {
                payloadBuilder.zza(broadcastAction);
            }
            return (zzjl) payloadBuilder.zzi();
        } catch (Throwable th) {
            zzc.zzo("BillingLogger", "Unable to create logging payload", th);
            return null;
        }
    }

    /**
     * Unlike buildEventPayload, this catches only Exception, so an Error is not caught here.
     */
    public static zzjp buildSimplePayload(int i, zzjz broadcastAction) {
        try {
            zzjn builder = zzjp.zza();
            builder.zze(i);
            if (!broadcastAction.equals(zzjz.BROADCAST_ACTION_UNSPECIFIED)) {
                builder.zza(broadcastAction);
            }
            return (zzjp) builder.zzi();
        } catch (Exception exc) {
            zzc.zzo("BillingLogger", "Unable to create logging payload", exc);
            return null;
        }
    }
}

/*
 * Holds a Context and, only when zzr.zzb(context) returns true, a zzo service connection built
 * from the shared AgeSignalsIntents service intent, a new AgeSignalsStubFactory and the static
 * logger, all tagged "AgeSignalsService". When the check returns false, service is left null, so
 * callers must null-check it before use.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.playcore_age_signals.zzd;
import com.google.android.gms.internal.playcore_age_signals.zzo;
import com.google.android.gms.internal.playcore_age_signals.zzr;

public final class AgeSignalsClient {
    public static final zzd LOGGER = new zzd("AgeSignalsService");
    public final Context context;
    public final zzo service;

    public AgeSignalsClient(Context context) {
        this.context = context;
        // The early return keeps the null assignment below from running once the service has been
        // built.
        if (zzr.zzb(context)) {
            Intent serviceIntent = AgeSignalsIntents.serviceIntent;
            AgeSignalsStubFactory stubFactory = new AgeSignalsStubFactory();
            this.service = new zzo(context, LOGGER, "AgeSignalsService", serviceIntent, stubFactory, null);
            return;
        }
        this.service = null;
    }
}

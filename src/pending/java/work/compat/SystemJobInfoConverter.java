/*
 * Holds a work spec, a persist flag and a ComponentName for SystemJobService, all set once in the
 * constructor.
 */
package work.compat;

import U3.Logger;
import U3.y_2;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;
    public final y_2 workSpec;
    public final boolean shouldPersist;

    public SystemJobInfoConverter(Context context, y_2 workSpec, boolean shouldPersist) {
        this.workSpec = workSpec;
        // The application context supplies the package for the ComponentName; the passed context
        // itself is not stored.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.shouldPersist = shouldPersist;
    }
}

/*
 * Turns an app component on or off through the package manager. The call is skipped when the
 * component is already in the requested state, and any failure is logged instead of thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public class ComponentEnabler {

    public static final String TAG = Logger.tagOf("PackageManagerHelper");

    private ComponentEnabler() {
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean z) {
        String disabled = "disabled";
        String str = TAG;
        try {
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls.getName()));
            // A setting of 1 means explicitly enabled. 0, the manifest default, counts as not
            // enabled here, so a disable request on a default component still writes a setting.
            if (z == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                Logger.getInstance().debug(str, "Skipping component enablement for " + cls.getName());
                return;
            }
            // Writes 1 to enable or 2 to disable, with flag 1 asking the system not to kill the
            // app.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z ? 1 : 2, 1);
            Logger.getInstance().debug(str, cls.getName() + " " + (z ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger logger = Logger.getInstance();
            StringBuilder sb = new StringBuilder();
            Exceptions2.appendClassName(cls, sb, "could not be ");
            logger.error(str, sb.append(z ? "enabled" : disabled).toString(), e);
        }
    }
}

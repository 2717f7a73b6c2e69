/*
 * Decides once, at construction, whether data collection is on by default. A value stored in
 * device-protected shared preferences wins. Otherwise a manifest meta-data entry is used. If
 * neither exists, the result is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, DataCollectionSubscriber subscriber) {
        Context storageContext = ContextCompatHelper.createDeviceProtectedStorageContext(context);
        // The file name is the shared prefix plus persistenceKey, so each key gets its own file.
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
        boolean enabled = true;
        if (contains) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would come
                    // back null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        // The key must be present as well, because getBoolean returns false for a
                        // missing key and would override the true default.
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // Keeps the default when the package cannot be resolved.
            }
        }
        dataCollectionEnabled = enabled;
    }
}

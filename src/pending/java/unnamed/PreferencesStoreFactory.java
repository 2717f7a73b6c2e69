/*
 * On each invoke, supplies the preferences DataStore file for the stored context. The file name is
 * the spec's name plus ".preferences_pb", so the name "settings" gives "settings.preferences_pb".
 * A null context throws NullPointerException before the file is resolved.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class PreferencesStoreFactory extends AbstractLambda implements Function0 {
    public final Context context;
    public final PreferencesStoreSpec settings;

    public PreferencesStoreFactory(Context context, PreferencesStoreSpec spec) {
        super(0);
        this.context = context;
        this.settings = spec;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        context.getClass();
        String str = this.settings.name;
        return DataStoreFiles.dataStoreFile(context, str.concat(".preferences_pb"));
    }
}

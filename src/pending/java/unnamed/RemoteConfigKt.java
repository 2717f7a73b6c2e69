/*
 * Resolves a config key by trying the activated configs, then the defaults, and finally an empty
 * string. The int given to fp7 records the source: 2 for activated, 1 for default, 0 for none.
 */
package unnamed;

public abstract class RemoteConfigKt {
    public static final fp7 getRemoteConfigValue(xo7 remoteConfig, String key) {
        cc4 getHandler = remoteConfig.g;
        ob4 activatedConfigs = getHandler.c;
        String activatedValue = cc4.b(activatedConfigs, key);
        if (activatedValue != null) {
            // Only a hit in the activated set calls getHandler.a with those configs and the key.
            getHandler.a(activatedConfigs.c(), key);
            return new fp7(activatedValue, 2);
        }
        String defaultValue = cc4.b(getHandler.d, key);
        if (defaultValue != null) {
            return new fp7(defaultValue, 1);
        }
        cc4.c(key, "FirebaseRemoteConfigValue");
        return new fp7("", 0);
    }
}

/*
 * Holds the current remote configuration as a process-wide map that the ConfigReader base reads
 * through getRaw. storeConfig ignores null input, applies the new map at once, then encodes it as
 * JSON and saves it in SdkPreferences under one key. applyConfig on its own swaps the map in
 * memory and, for each registered listener, re-reads debugMode and adds or removes that listener's
 * DebugLogPanel as a log sink.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RemoteConfig extends ConfigReader {
    public static final RemoteConfig INSTANCE;

    /**
     * Replaced as a whole rather than changed in place; volatile so other threads see the newest
     * map. It starts empty, so getRaw returns null until a config is applied.
     */
    public static volatile Map config;

    public static final CopyOnWriteArrayList<DebugModeListener> listeners;

    private RemoteConfig() {
        super("VelocityRemoteConfig");
    }

    public static void applyConfig(Map newConfig) {
        config = newConfig;
        AdLog.INSTANCE.debug("", "Remote config applied with " + newConfig.size() + " key(s)");
        for (DebugModeListener listener : listeners) {
            // Read inside the loop, so with no listeners DebugFlags.debugMode is not updated.
            boolean newDebugMode = INSTANCE.getBoolean("debugMode");
            DebugFlags.debugMode = newDebugMode;
            DebugLogPanel current = listener.messagePanel;
            if (newDebugMode) {
                // A panel is created only when none exists, so repeated applies with debugMode
                // true add no duplicate sinks.
                if (current == null) {
                    DebugLogPanel panel = listener.messagePanel = new DebugLogPanel();
                    AdLog.INSTANCE.getSinks().add(panel);
                }
            } else {
                if (current != null) {
                    AdLog.INSTANCE.getSinks().remove(current);
                }
                listener.messagePanel = null;
            }
        }
    }

    public static void storeConfig(Map newConfig) {
        if (newConfig == null) {
            AdLog.INSTANCE.debug("", "Received null config from server, skip store it");
            return;
        }
        // Applied before encoding, so a map that fails to encode is still live in memory but is
        // not saved.
        applyConfig(newConfig);
        String key = "velocity_remote_config";
        Map serializable = newConfig;
        String serialized;
        try {
            serialized = JsonSerialization.INSTANCE.parser().encode(serializable);
        } catch (Exception e) {
            AdLog.INSTANCE.error("SdkPreferences: failed to serialize object for key '" + key + "': " + e.getMessage());
            return;
        }
        SdkPreferences.putString(key, serialized);
    }

    @Override
    public final Object getRaw(String key) {
        return RemoteConfig.config.get(key);
    }

    static {
        RemoteConfig remoteConfig = new RemoteConfig();
        INSTANCE = remoteConfig;
        RemoteConfig.config = java.util.Collections.emptyMap();
        listeners = new CopyOnWriteArrayList<>();
    }
}

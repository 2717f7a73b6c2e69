/*
 * Gives static access to the current Settings2 held by the SettingsRegistry singleton.
 */
package unnamed;

public final class ServiceLocator {
    private ServiceLocator() {}

    public static Settings2 getSettings() {
        return SettingsRegistry.getInstance().current();
    }

    /**
     * Makes the same lookup as getSettings but discards the result.
     */
    public static void touchSettings() {
        SettingsRegistry.getInstance().current();
    }
}

/*
 * Receives settings messages, can be bound to a source with an ID generator, and can be reset,
 * ranged and toggled.
 */
package unnamed;

public interface SettingsSink {
    void handleMessage(SettingsMessage message) throws SettingsException;

    void reset();

    void bindTo(SettingsSource source, IdGenerator callback);

    void setRange(int type, long value);

    void setEnabled(boolean enabled);
}

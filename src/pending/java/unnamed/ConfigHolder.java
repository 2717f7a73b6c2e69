/*
 * Holds one required configuration source, defaulting to a new DefaultConfigSource.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigSource source;

    public ConfigHolder(ConfigSource source) {
        // Throws NullPointerException on a null source before it is stored.
        source.getClass();
        this.source = source;
    }

    public ConfigHolder() {
        this(new DefaultConfigSource());
    }
}

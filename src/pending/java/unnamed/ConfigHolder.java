package unnamed;

public final class ConfigHolder {
    public ConfigHolder(ConfigSource source) {

    }

    public ConfigHolder() {
        // Each call supplies a new DefaultConfigSource.
        this(new DefaultConfigSource());
    }
}

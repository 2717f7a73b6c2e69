package unnamed;

public final class ConfigHolder {
    public final ConfigSource source;

    public ConfigHolder(ConfigSource src) {
        // A null source throws NullPointerException during construction.
        src.getClass();
        this.source = src;
    }
}

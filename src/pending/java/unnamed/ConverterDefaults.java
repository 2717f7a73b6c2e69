/*
 * Builds one shared ModuleContext once at class load, letting a ModuleRegistrar configure a fresh
 * context before it is published.
 */
package unnamed;

/**
 * Default {@link ModuleContext} settings.
 */
public abstract class ConverterDefaults {
    public static final ModuleContext DEFAULT_SETTINGS;

    static {
        ModuleRegistrar registrar = new ModuleRegistrar(2);
        ModuleContext settings = new ModuleContext(false);
        registrar.invoke(settings);
        DEFAULT_SETTINGS = settings;
    }
}

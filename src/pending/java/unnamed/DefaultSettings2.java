/*
 * Builds one ModuleContext at class load by running a ModuleRegistrar over it, then publishes it
 * as defaultSettings.
 */
package unnamed;

public abstract class DefaultSettings2 {
  public static final ModuleContext defaultSettings;

  static {
    ModuleRegistrar registrar = new ModuleRegistrar(10);
    ModuleContext context = new ModuleContext(false);
    registrar.invoke(context);
    defaultSettings = context;
  }
}

/*
 * Builds MODULE_CONTEXT once, at class load, by running ModuleBlock(7) over a fresh
 * ModuleContext(false). Every later read sees that configured context.
 */
package unnamed;

public abstract class ModuleContextHolder {

    public static final ModuleContext MODULE_CONTEXT;

    static {
        ModuleBlock block = new ModuleBlock(7);
        ModuleContext context = new ModuleContext(false);
        block.invoke(context);
        MODULE_CONTEXT = context;
    }
}

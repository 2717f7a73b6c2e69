/*
 * Wraps an initializer in a zwa chosen by the o5b mode: SYNCHRONIZED gives zyh, PUBLICATION gives
 * e0g and NONE gives vej, while createLazy always builds zyh. A null mode or initializer fails
 * early through getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyModeFactory {
    public static zwa create(o5b mode, Function0 initializer) {
        mode.getClass();
        initializer.getClass();
        switch (mode) {
            case SYNCHRONIZED:
                return new zyh(initializer, null, 2, null);
            case PUBLICATION:
                return new e0g(initializer);
            case NONE:
                return new vej(initializer);
            default:
                kdg.p();
                return null;
        }
    }

    public static zyh createLazy(Function0 initializer) {
        initializer.getClass();
        return new zyh(initializer, null, 2, null);
    }
}

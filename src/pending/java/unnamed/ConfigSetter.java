/*
 * Casts both arguments to String and passes them, in order, to ConfigStore.INSTANCE.set.
 */
package unnamed;

public final class ConfigSetter implements PairConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        ConfigStore store = ConfigStore.INSTANCE;
        store.set(str, str2);
    }
}

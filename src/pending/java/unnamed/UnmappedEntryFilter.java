/*
 * Predicate over NavRequest items that returns true when the registry's entries map has no key
 * equal to the item's route key. Both modes run the same test.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnmappedEntryFilter implements Function1 {
    public final int mode;
    public final EntryRegistry context;

    public UnmappedEntryFilter(EntryRegistry context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        EntryRegistry context = this.context;
        NavRequest item = (NavRequest) obj;
        switch (this.mode) {
            case 0:
                int i = EntryRegistry.STABILITY;
                // A null item throws NullPointerException here, before its route is read.
                item.getClass();
                return !context.entries.containsKey(item.route.key);
            default:
                int i2 = EntryRegistry.STABILITY;
                item.getClass();
                return !context.entries.containsKey(item.route.key);
        }
    }
}

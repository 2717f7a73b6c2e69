/*
 * Retries an Unsafe compare-and-swap on an object field.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class CasHelper {
    public static boolean compareAndSwapField(Unsafe unsafe, Holder node, long offset, Holder.Entry expect, Holder.Entry update) {
        // Loops only while the field still holds expect by reference; once any other value is seen
        // it returns false.
        do {
            if (unsafe.compareAndSwapObject(node, offset, expect, update)) {
                return true;
            }

        } while (unsafe.getObject(node, offset) == expect);

        return false;
    }
}

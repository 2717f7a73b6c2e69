/*
 * Tells an array pool how to handle int arrays: size is the array length, each element counts as 4
 * bytes, and new arrays come zero-filled.
 */
package unnamed;

public final class IntArrayPoolHelper implements ArrayPoolAdapter {
    @Override
    public final int getLength(Object obj) {
        return ((int[]) obj).length;
    }

    @Override
    public final int getElementSize() {
        return 4;
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final Object newArray(int i) {
        return new int[i];
    }
}

/*
 * Orders Entry2 objects by the position KeyIndex.indexOf gives each key. keyFunction must be a
 * KeyIndex, or compare throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares entries by an int value computed for their keys.
 */
public final class KeyComparator2 implements Comparator {
    public final KeyFunction keyFunction;

    public KeyComparator2(KeyFunction keyFunction) {
        super();
        this.keyFunction = keyFunction;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Object k1 = ((Entry2) o1).getKey();
        KeyIndex keyIndex = (KeyIndex) keyFunction;

        // Integer.compareTo avoids the overflow that subtracting two indexes could cause.
        return Integer.valueOf(keyIndex.indexOf(k1)).compareTo(Integer.valueOf(keyIndex.indexOf(((Entry2) o2).getKey())));
    }
}

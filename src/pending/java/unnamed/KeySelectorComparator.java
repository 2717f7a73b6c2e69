/*
 * Orders KotlinType values by the string form of a selector's result, compared with
 * StringComparators.compare. The selector runs once per argument on each comparison, and null
 * arguments throw NullPointerException.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class KeySelectorComparator implements Comparator {
    public final Function1 selector;

    public KeySelectorComparator(Function1 selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        KotlinType first = (KotlinType) o1;
        first.getClass();
        String firstKey = selector.invoke(first).toString();
        KotlinType second = (KotlinType) o2;
        second.getClass();
        return StringComparators.compare(firstKey, selector.invoke(second).toString());
    }
}

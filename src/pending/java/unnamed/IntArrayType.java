/*
 * Handles int arrays as a typed value held in an Android Bundle, reported under the type name
 * integer[]. It reads and writes arrays by key, parses one string into a single-element array, and
 * appends such parsed values to an existing array. It also compares two arrays and renders an
 * array as a list of decimal strings.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IntArrayType extends nu3 {
    public IntArrayType() {
        super(true);
    }

    public static int[] parseIntArray(String str) {
        // Wraps the single number that a1d.c.d yields for str in a one-element array.
        return new int[]{((Number) a1d.c.d(str)).intValue()};
    }

    @Override
    public final Object a(Bundle bundle, String str) {
        // Returns null both when the key is absent and when n3g.l reports it for this bundle and
        // key.
        if (!bundle.containsKey(str) || n3g.l(bundle, str)) {
            return null;
        }
        return n3g.f(bundle, str);
    }

    @Override
    public final String b() {
        return "integer[]";
    }

    @Override
    public final Object c(Object obj, String str) {
        int[] iArr = (int[]) obj;
        int[] parseIntArray = parseIntArray(str);
        if (iArr == null) {
            return parseIntArray;
        }
        int length = iArr.length;
        int[] copyOf = Arrays.copyOf(iArr, length + 1);
        System.arraycopy(parseIntArray, 0, copyOf, length, 1);
        return copyOf;
    }

    @Override
    public final Object d(String str) {
        return parseIntArray(str);
    }

    @Override
    public final void e(Bundle bundle, String str, Object obj) {
        int[] iArr = (int[]) obj;
        // A null array is written as a null String under the key, so the key is still present in
        // the bundle.
        if (iArr != null) {
            bundle.putIntArray(str, iArr);
        } else {
            bundle.putString(str, null);
        }
    }

    @Override
    public final boolean g(Object obj, Object obj2) {
        int[] iArr = (int[]) obj;
        int[] iArr2 = (int[]) obj2;
        Integer[] numArr = null;
        Integer[] intArray;
        // Box both arrays so they can be compared element by element.
        if (iArr != null) {
            intArray = new Integer[iArr.length];
            int length = iArr.length;
            for (int i = 0; i < length; i++) {
                intArray[i] = iArr[i];
            }
        } else {
            intArray = null;
        }
        if (iArr2 != null) {
            numArr = new Integer[iArr2.length];
            int length = iArr2.length;
            for (int i = 0; i < length; i++) {
                numArr[i] = iArr2[i];
            }
        }
        // Either side may be null here; bc0.b receives the boxed arrays, or null, as they are.
        return bc0.b(intArray, numArr);
    }

    @Override
    public final Object h() {
        // An empty array serves as the default value.
        return new int[0];
    }

    @Override
    public final List i(Object obj) {
        int[] iArr = (int[]) obj;
        // Each element becomes its decimal string, so [4, -1] becomes ["4", "-1"]; a null array
        // returns mp6.a.
        if (iArr != null) {
            Iterable asIterable = gc0.P(iArr);
            if (asIterable != null) {
                ArrayList list = new ArrayList<>(vu3.p(asIterable, 10));
                for (Number number : (Iterable<Number>) asIterable) {
                    list.add(String.valueOf(number.intValue()));
                }
                return list;
            }
        }
        return mp6.a;
    }
}

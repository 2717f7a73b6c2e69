/*
 * Builds read-only, insertion-ordered maps from name and supplier pairs, and builds FlagSet and
 * EnumHolder objects from suppliers. Every mapOf overload forwards to buildMap, which walks the
 * pairs in order, expands any pair keyed "base" into the entries of the map its supplier returns,
 * and wraps the result as unmodifiable.
 */
package app.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import app.common.EnumHolder;
import app.common.Flag;
import app.common.FlagSet;
import app.functions.IntMapper;

public abstract class SupplierMaps {
    /**
     * The flags are mapped in order through IntMapper(3) into an int array; the supplier, the
     * names and the constant 1 go to FlagSet unchanged.
     */
    public static FlagSet toIntHolder(Supplier<?> supplier, Flag[] flags, String[] names) {
        return new FlagSet(
                supplier,
                Arrays.stream(flags).mapToInt(new IntMapper(3)).toArray(),
                names,
                1);
    }

    /**
     * Each overload passes its own pairs first and nulls for the rest, so the first null key tells
     * buildMap where the given pairs end.
     */
    public static Map<String, Supplier<?>> mapOf(String str, Supplier<?> supplier, String str2, Supplier<?> supplier2) {
        return buildMap(str, supplier, str2, supplier2, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    public static Map<String, Supplier<?>> mapOf(String str, Supplier<?> supplier, String str2, Supplier<?> supplier2, String str3,
            Supplier<?> supplier3) {
        return buildMap(str, supplier, str2, supplier2, str3, supplier3, null, null, null, null, null, null, null, null, null,
                null,
                null, null);
    }

    public static Map<String, Supplier<?>> mapOf(String str, Supplier<?> supplier, String str2, Supplier<?> supplier2, String str3,
            Supplier<?> supplier3, String str4, Supplier<?> supplier4) {
        return buildMap(str, supplier, str2, supplier2, str3, supplier3, str4, supplier4, null, null, null, null, null, null,
                null,
                null, null, null);
    }

    public static Map<String, Supplier<?>> mapOf(String str, Supplier<?> supplier, String str2, Supplier<?> supplier2, String str3,
            Supplier<?> supplier3, String str4, Supplier<?> supplier4, String str5, Supplier<?> supplier5) {
        return buildMap(str, supplier, str2, supplier2, str3, supplier3, str4, supplier4, str5, supplier5, null, null, null,
                null,
                null, null, null, null);
    }

    public static Map<String, Supplier<?>> mapOf(String str, Supplier<?> supplier, String str2, Supplier<?> supplier2, String str3,
            Supplier<?> supplier3, String str4, Supplier<?> supplier4, String str5, Supplier<?> supplier5, String str6,
            Supplier<?> supplier6) {
        return buildMap(str, supplier, str2, supplier2, str3, supplier3, str4, supplier4, str5, supplier5, str6, supplier6,
                null, null,
                null, null, null, null);
    }

    public static Map<String, Supplier<?>> mapOf(String str, Supplier<?> supplier, String str2, Supplier<?> supplier2, String str3,
            Supplier<?> supplier3, String str4, Supplier<?> supplier4, String str5, Supplier<?> supplier5, String str6,
            Supplier<?> supplier6, String str7, Supplier<?> supplier7) {
        return buildMap(str, supplier, str2, supplier2, str3, supplier3, str4, supplier4, str5, supplier5, str6, supplier6,
                str7, supplier7,
                null, null, null, null);
    }

    /**
     * Takes up to nine pairs; a null key ends the walk even if later pairs are set, so a null key
     * passed to mapOf drops that pair and every pair after it.
     */
    public static Map<String, Supplier<?>> buildMap(
            String k1, Supplier<?> v1,
            String k2, Supplier<?> v2,
            String k3, Supplier<?> v3,
            String k4, Supplier<?> v4,
            String k5, Supplier<?> v5,
            String k6, Supplier<?> v6,
            String k7, Supplier<?> v7,
            String k8, Supplier<?> v8,
            String k9, Supplier<?> v9) {
        Map<String, Supplier<?>> map = new LinkedHashMap<>();
        String[] keys = { k1, k2, k3, k4, k5, k6, k7, k8, k9 };
        Supplier<?>[] vals = { v1, v2, v3, v4, v5, v6, v7, v8, v9 };
        // Stops at the first null key; a "base" entry merges the map its supplier returns.
        for (int i = 0; i < keys.length && keys[i] != null; i++) {
            if ("base".equals(keys[i])) {
                // The base supplier is called now, and its result must be a Map or the cast fails;
                // its entries go in at this position, and later pairs with the same key replace
                // their values but keep the earlier position. Example: base giving {x:a, y:b}
                // followed by x→sx yields {x:sx, y:b}, in the order x, y.
                map.putAll((Map<? extends String, ? extends Supplier<?>>) vals[i].get());
            } else {
                // Non-base suppliers are stored without being called; a repeated key keeps its
                // first position but takes the last value.
                map.put(keys[i], vals[i]);
            }
        }
        return Collections.unmodifiableMap(map);
    }

    public static EnumHolder createEnumHolder(Enum[] enumValues, Supplier<?> supplier, Enum enumValue) {
        // The supplier must yield a Number, and a null result throws NullPointerException here;
        // intValue narrows the value, so 2.9 becomes 2.
        int intValue = ((Number) supplier.get()).intValue();
        return new EnumHolder(intValue, enumValues, enumValue);
    }
}

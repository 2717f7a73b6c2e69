/*
 * Small static helpers, each a fixed series of calls on its arguments: string concatenation into
 * new or given builders, indexing lists from the end, wrapping throwables as failed Kotlin Result
 * values, null checks, and grouped composer and editor calls. No method keeps state between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;


import com.cyridex.lib_api_web.error.WebApiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Result;
import kotlin.jvm.functions.Function2;

public abstract class Strings {
    /**
     * Appends the four strings in argument order; a null string is appended as the text null.
     */
    public static void appendFour(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    public static Object getFromEnd(int offset, ArrayList arrayList) {
        // offset counts from the end, so 1 returns the last element; 0, or a value larger than the
        // size, throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - offset);
    }

    public static String concatTriple(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static int scaledOffset(int value, int origin, int step, int base) {
        // Integer division truncates toward zero: value 17, origin 2, step 5 and base 10 give (15
        // / 5) + 10 = 13. A step of 0 throws ArithmeticException.
        return ((value - origin) / step) + base;
    }

    public static ValidatedValue createValidated(String str) {
        InputChecks.requireValid(str);
        return new ValidatedValue();
    }

    public static SuspendingWriter createAndApply(Composer composer) {
        SuspendingWriter writer = new SuspendingWriter();
        // The writer is stored in the composer before it is returned, so the caller holds the same
        // instance as the composer.
        composer.storeValue(writer);
        return writer;
    }

    public static Object removeFromEnd(int offset, ArrayList arrayList) {
        // Removes and returns the element offset positions from the end; offset 1 removes the last
        // one.
        return arrayList.remove(arrayList.size() - offset);
    }

    public static Object getFromEndList(int offset, List list) {
        return list.get(list.size() - offset);
    }

    public static Object wrapApiError(WebApiError error) {
        // Both wrappers return a failed Result that holds the given throwable.
        return Result.constructor_impl(new Result.Failure(error));
    }

    public static Object wrapThrowable(Throwable e) {
        return Result.constructor_impl(new Result.Failure(e));
    }

    public static String concatWithInt(int i, String str, String str2, String str3) {
        // The order is str, the number, str2, then str3: 7, "id=", ", " and "x" give "id=7, x".
        return new StringBuilder(str).append(i).append(str2).append(str3).toString();
    }

    public static String concatObject(Object a, String b) {
        // b comes first, followed by a's string form, which is the reverse of the parameter order.
        return new StringBuilder(b).append(a).toString();
    }

    public static String concatIntChar(String a, int b, char c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String joinThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Appends to the given builder, changing it, and returns all of its text, including anything
     * that was already there.
     */
    public static String appendToBuilder(String str, String str2, StringBuilder builder) {
        builder.append(str);
        builder.append(str2);
        return builder.toString();
    }

    public static String prependBuilder(StringBuilder builder, String str) {
        // str comes first, followed by the builder's current text; the builder itself is not
        // changed.
        return new StringBuilder(str).append((Object) builder).toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder builderWithLong(long value, String str, String str2, String str3) {
        // The number goes last, after the three strings.
        return new StringBuilder(str).append(str2).append(str3).append(value);
    }

    public static StringBuilder builderOfThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder builderOfFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void applyPair(int group, Composer composer, int index, a$b node) {
        composer.startGroup(group);
        composer.applyAt(index, node);
    }

    public static void applyTwo(int index, Composer composer, a$b node, Composer composer2, a$a node2) {
        NodeUpdater.updateAt(composer, index, node);
        NodeUpdater.reconcile(composer2, node2);
    }

    public static void putIntPair(int value, HashMap hashMap, String str, int value2, String str2) {
        // Values are autoboxed to Integer; if the two keys are equal, the second put replaces the
        // first.
        hashMap.put(str, value);
        hashMap.put(str2, value2);
    }

    public static void invokeAndSet(int value, Function2 function2, Composer composer, boolean flag) {
        function2.invoke(composer, value);
        // endGroup runs only after the function returns normally.
        composer.endGroup(flag);
    }

    public static void applyAndSet(ValueState.Editor editor, long value) {
        // The current value is reset before the new value is set.
        editor.current().reset();
        editor.setValue(value);
    }

    public static void checkNotNullArgs(String str, Context context, String str2, RequiredService service, RequiredHandler handler) {
        // Arguments are checked in order; the first null throws NullPointerException, and the
        // arguments after it are not checked.
        Objects.requireNonNull(str);
        Objects.requireNonNull(context);
        Objects.requireNonNull(str2);
        Objects.requireNonNull(service);
        Objects.requireNonNull(handler);
    }

    public static void checkNotNullThree(String str, String str2, String str3) {
        Objects.requireNonNull(str);
        Objects.requireNonNull(str2);
        Objects.requireNonNull(str3);
    }

    public static void appendLong(StringBuilder builder, String str, long value, String str2) {
        // The number sits between the two strings.
        builder.append(str);
        builder.append(value);
        builder.append(str2);
    }
}

/*
 * Holds stateless static helpers, exposed to Java through @JvmStatic, that build strings
 * piecewise, map small integer codes to names, numbers or flags, and do single list, map and hash
 * steps. Each helper works only on its arguments. Name lookups return the string "null" for an
 * unknown code, while the other code mappings throw NullPointerException.
 */
package app.callbacks

import app.di2.TextStyle
import app.names.NameTable
import app.reflect.KClassRef
import app.reflect.PropertyRef
import app.scope.KoinScope
import app.util.NamedFlag
import app.util2.TimeoutHelper
import java.util.ArrayList
import java.util.Iterator
import java.util.TreeMap
import kotlin.jvm.internal.I_2
import kotlin.jvm.internal.t_2

public abstract class StringFormatter {
    companion object {
        /**
         * Wraps both strings in a t_2 and returns type.d's result for it.
         */
        @JvmStatic
        public fun createKey(
            paramPrefix: String,
            paramSuffix: String,
            type: I_2,
        ): PropertyRef = type.d(t_2(paramPrefix, paramSuffix))

        /**
         * Request.toString uses this to put a context name between brackets.
         */
        @JvmStatic
        public fun concatThree(
            prefix: String,
            body: String,
            suffix: String,
        ): String = StringBuilder(prefix).append(body).append(suffix).toString()

        @JvmStatic
        public fun concatFour(
            a: String,
            b: String,
            c: String,
            d: String,
        ): String = a + b + c + d

        /**
         * Writes into the caller's builder, so the result includes whatever it already held and
         * the builder keeps the three additions.
         */
        @JvmStatic
        public fun appendThree(
            first: String,
            second: String,
            third: String,
            builder: StringBuilder,
        ): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        /**
         * Puts body first: body "a" and builder "bc" give "abc", and the builder is left
         * unchanged.
         */
        @JvmStatic
        public fun prependBuilder(
            builder: StringBuilder,
            body: String,
        ): String = StringBuilder(body).append(builder).toString()

        @JvmStatic
        public fun appendStringAndChar(
            builder: StringBuilder,
            text: String,
            c: Char,
        ): String {
            builder.append(text)
            builder.append(c)
            return builder.toString()
        }

        /**
         * Appends infix before middle: builder "x", middle "b", infix 7 gives "x7b".
         */
        @JvmStatic
        public fun appendIntAndString(
            builder: StringBuilder,
            middle: String,
            infix: Int,
        ): String {
            builder.append(infix)
            builder.append(middle)
            return builder.toString()
        }

        /**
         * The Boolean is written as "true" or "false", so builder "x", true and ';' give "xtrue;".
         */
        @JvmStatic
        public fun appendBoolAndChar(
            builder: StringBuilder,
            append1: Boolean,
            prefix: Char,
        ): String {
            builder.append(append1)
            builder.append(prefix)
            return builder.toString()
        }

        @JvmStatic
        public fun resolveType(
            type: I_2,
            injector: Class<*>,
            scope: KoinScope,
            props: String,
        ): KClassRef {
            val resolved = type.b(injector)
            return resolved
        }

        /**
         * Passes 1 to 4 through unchanged and throws NullPointerException for anything else,
         * acting as a range check.
         */
        @JvmStatic
        public fun levelFor(level: Int): Int =
            when (level) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }

        /**
         * Codes 1 to 13 get names; any other code, such as 0 or 14, gets the text "null", not a
         * null reference.
         */
        @JvmStatic
        public fun postScriptTokenName(token: Int): String =
            when (token) {
                1 -> "NONE"
                2 -> "STRING"
                3 -> "NAME"
                4 -> "LITERAL"
                5 -> "REAL"
                6 -> "INTEGER"
                7 -> "START_ARRAY"
                8 -> "END_ARRAY"
                9 -> "START_PROC"
                10 -> "END_PROC"
                11 -> "START_DICT"
                12 -> "END_DICT"
                13 -> "CHARSTRING"
                else -> "null"
            }

        /**
         * Codes 1 to 10 get names; any other code, such as 11, gets the text "null".
         */
        @JvmStatic
        public fun jsonTokenName(token: Int): String =
            when (token) {
                1 -> "BEGIN_ARRAY"
                2 -> "END_ARRAY"
                3 -> "BEGIN_OBJECT"
                4 -> "END_OBJECT"
                5 -> "NAME"
                6 -> "STRING"
                7 -> "NUMBER"
                8 -> "BOOLEAN"
                9 -> "NULL"
                10 -> "END_DOCUMENT"
                else -> "null"
            }

        /**
         * Codes 4 and 5 are terminal and 1 to 3 are not; any other code throws instead of
         * answering false.
         */
        @JvmStatic
        public fun isTerminalState(state: Int): Boolean =
            when (state) {
                1 -> false
                2 -> false
                3 -> false
                4 -> true
                5 -> true
                else -> throw NullPointerException()
            }

        /**
         * Appends the table's name at index type, then middle.
         */
        @JvmStatic
        public fun appendIndexed(
            builder: NameTable,
            type: Int,
            text: StringBuilder,
            middle: String,
        ) {
            text.append(builder.nameAt(type))
            text.append(middle)
        }

        /**
         * Throws NullPointerException with message only for 0; negative values pass.
         */
        @JvmStatic
        public fun requireNonZero(
            value: Int,
            message: String,
        ) {
            if (value == 0) {
                throw NullPointerException(message)
            }
        }

        /**
         * Returns a NamedFlag for body with its flag set to true.
         */
        @JvmStatic
        public fun newPair(
            prefix: String,
            body: String,
        ): NamedFlag {
            NamedFlag(prefix, true)
            return NamedFlag(body, true)
        }

        @JvmStatic
        public fun noteTypeName(value: Int): String =
            when (value) {
                1 -> "ENDNOTE"
                2 -> "FOOTNOTE"
                else -> "null"
            }

        /**
         * Maps 1 to 47 and 2 to 3; other values throw NullPointerException.
         */
        @JvmStatic
        public fun commaCodeFor(value: Int): Int =
            when (value) {
                1 -> 47
                2 -> 3
                else -> throw NullPointerException()
            }

        /**
         * Stores a new TimeoutHelper under key, replacing any earlier entry, and returns value
         * rather than the replaced entry.
         */
        @JvmStatic
        public fun putEntry(
            builder: TreeMap<Int?, TimeoutHelper>,
            key: Int?,
            value: Int,
        ): Int? {
            builder.put(key, TimeoutHelper())
            return value
        }

        /**
         * Places infix between a and b: 5, "x", "y" gives "x5y".
         */
        @JvmStatic
        public fun concatWithInt(
            infix: Int,
            a: String,
            b: String,
        ): String = StringBuilder(a).append(infix).append(b).toString()

        @JvmStatic
        public fun concatWithObject(
            obj: Any?,
            prefix: String,
        ): String = StringBuilder(prefix).append(obj).toString()

        /**
         * Adds value to the string's hash, then multiplies, wrapping on Int overflow: "a" hashes
         * to 97, so value 3 and factor 31 give 3100.
         */
        @JvmStatic
        public fun hashWithString(
            value: Int,
            factor: Int,
            plusPrefix: String,
        ): Int = (plusPrefix.hashCode() + value) * factor

        /**
         * Same step for a TextStyle; a result can serve as the next call's plusValue to chain a
         * combined hash.
         */
        @JvmStatic
        public fun hashWithObject(
            obj: TextStyle,
            plusValue: Int,
            factor: Int,
        ): Int = (obj.hashCode() + plusValue) * factor

        // Consumes the next element and reports it as a failed cast.
        @JvmStatic
        public fun castFailure(iterator: Iterator<*>): ClassCastException {
            // A null element makes !! throw NullPointerException, and an exhausted iterator makes
            // next() throw, so neither path returns the exception.
            iterator.next()!!.javaClass
            return ClassCastException()
        }

        /**
         * Counts from the end: for a list of 4, minusIndex 1 removes index 3; 0 or more than size
         * is out of range.
         */
        @JvmStatic
        public fun removeFromEnd(
            minusIndex: Int,
            list: ArrayList<Any?>,
        ): Any? = list.removeAt(list.size - minusIndex)

        @JvmStatic
        public fun parenCodeFor(value: Int): Int =
            when (value) {
                // Maps 1 to 41 and 2 to 40; other values throw NullPointerException.
                1 -> 41
                2 -> 40
                else -> throw NullPointerException()
            }

        @JvmStatic
        public fun dotCodeFor(value: Int): Int =
            when (value) {
                // Maps 1 to 46 and 2 to 2; other values throw NullPointerException.
                1 -> 46
                2 -> 2
                else -> throw NullPointerException()
            }
    }
}

/*
 * Stateless helpers grouped in one object: integer arithmetic, string assembly on StringBuilder,
 * mapping small integer codes and font names to values, and releasing resources of several kinds.
 * The object holds no fields, so its methods can be called in any order. The methods that take a
 * builder change the builder passed in, and the newBuilder methods return an unfinished builder
 * for further appends.
 */
package app.util

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.fragment.app.J_2
import app.billing.TableSchema
import app.result.ErrorResult
import app.validation.ArgumentChecker
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.I_2

object CommonUtils {

    /**
     * Maps a mode code to whether it is supported: 1 and 2 give false, 3 and 4 give true, and any
     * other value throws NullPointerException instead of returning.
     */
    fun isSupportedMode(mode: Int): Boolean {
        return when (mode) {
            1, 2 -> false
            3 -> true
            4 -> true
            else -> throw NullPointerException()
        }
    }

    /**
     * Integer division truncates toward zero, and a zero divisor throws ArithmeticException; for
     * example 7, 2, 1 gives 1 + 3 + 3 = 7.
     */
    fun divideAndAddTwice(dividend: Int, divisor: Int, extra: Int): Int {
        return extra + dividend / divisor + dividend / divisor
    }

    /**
     * Multiplying before dividing keeps the fraction until the end: 5, 3, 2, 1 gives 15 / 2 = 7,
     * plus 1 = 8, where dividing first would give 5 * (3 / 2) + 1 = 6. The product wraps on Int
     * overflow before the division.
     */
    fun scaleAndOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int {
        return (value * numerator) / denominator + offset
    }

    fun createStrictKeys(first: String, middle: String, last: String): StrictKey {
        StrictKey(first, true)
        StrictKey(middle, true)
        return StrictKey(last, true)
    }

    /**
     * The result is ErrorResult(0) whenever ArgumentChecker.check returns normally for the input.
     */
    fun checkedResult(input: String): ErrorResult {
        ArgumentChecker.check(input)
        return ErrorResult(0)
    }

    /**
     * Pieces are appended in the order prefix, intVal, separator, anyVal, suffix, so (1, 2, "[",
     * ",", "]") gives "[1,2]".
     */
    fun concatMixed(intVal: Int, anyVal: Int, prefix: String, separator: String, suffix: String): String {
        return StringBuilder(prefix)
            .append(intVal)
            .append(separator)
            .append(anyVal)
            .append(suffix)
            .toString()
    }

    fun concatLong(longVal: Long, prefix: String): String {
        return StringBuilder(prefix)
            .append(longVal)
            .toString()
    }

    fun concatClassName(kClass: Class<*>, prefix: String): String {
        return StringBuilder(prefix)
            .append(kClass)
            .toString()
    }

    fun concatIntPair(prefix: String, value1: Int, value2: Int, separator: String): String {
        return StringBuilder(prefix)
            .append(value1)
            .append(separator)
            .append(value2)
            .toString()
    }

    fun concatTwoValues(part1: String, detail1: TableSchema, part2: String, detail2: TableSchema): String {
        return StringBuilder(part1)
            .append(detail1)
            .append(part2)
            .append(detail2)
            .toString()
    }

    fun concatWithFragment(part1: String, messageItem: J_2, part2: String): String {
        return StringBuilder(part1)
            .append(messageItem)
            .append(part2)
            .toString()
    }

    fun concatTwo(first: String, second: String): String {
        return StringBuilder(first)
            .append(second)
            .toString()
    }

    fun concatThree(part1: String, part2: String, part3: String): String {
        return StringBuilder(part1)
            .append(part2)
            .append(part3)
            .toString()
    }

    /**
     * The list goes in through its toString form, placed between partsText and nullText.
     */
    fun concatWithList(partsText: String, nullText: String, callableListInfo: List<*>): String {
        return StringBuilder(partsText)
            .append(callableListInfo)
            .append(nullText)
            .toString()
    }

    /**
     * Changes the caller's builder and returns all of its text, including anything it held before
     * this call.
     */
    fun appendLongAndString(stringBuilder: StringBuilder, guidanceHandler: Long, suffix: String): String {
        return stringBuilder
            .append(guidanceHandler)
            .append(suffix)
            .toString()
    }

    fun appendTypeNameTo(
        checkImageGenerationLimitReachedUseCase: I_2,
        kClass: Class<*>,
        stringBuilder: StringBuilder,
    ): String {
        // Appends whatever b returns for kClass, then returns the builder's whole text.
        return stringBuilder
            .append(
                checkImageGenerationLimitReachedUseCase.b(
                    kClass,
                ),
            )
            .toString()
    }

    /**
     * Returns the builder unfinished, with uriType placed between hostSegment and authority, so
     * callers can keep appending.
     */
    fun newBuilderWithInt(uriType: Int, segment: String, typeSuffix: String, hostSegment: String, authority: String): StringBuilder {
        return StringBuilder(segment)
            .append(typeSuffix)
            .append(hostSegment)
            .append(uriType)
            .append(authority)
    }

    fun newBuilderWithLong(paramIndex: Long, typeName: String, hostname: String, appVersionName: String): StringBuilder {
        return StringBuilder(typeName)
            .append(hostname)
            .append(appVersionName)
            .append(paramIndex)
    }

    fun newBuilderFrom(initialValue: String): StringBuilder {
        return StringBuilder()
            .append(initialValue)
    }

    fun <K, V> copyUnmodifiableMap(original: HashMap<K, V>): Map<K, V> {
        // Copying first means later changes to original do not show through the returned read-only
        // view.
        return Collections.unmodifiableMap(HashMap(original))
    }

    fun closeQuietly(closeable: AutoCloseable?) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> {
                closeable.let {
                    // The common pool is left alone, and an executor that has already terminated
                    // needs no further work.
                    if (it !== ForkJoinPool.commonPool() && !it.isTerminated) {
                        it.shutdown()
                        var interrupted = false
                        // Waits in one-day slices until termination; the first interrupt escalates
                        // to shutdownNow, later interrupts are ignored, and the loop keeps
                        // waiting.
                        while (!it.isTerminated) {
                            try {
                                if (it.awaitTermination(1, TimeUnit.DAYS)) break
                            } catch (_: InterruptedException) {
                                if (!interrupted) {
                                    it.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        // The interrupt caught above was swallowed, so the thread's interrupt flag
                        // is set again for callers to see.
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    fun appendClassNameTo(kClass: Class<*>, stringBuilder: StringBuilder, classKind: String) {
        stringBuilder
            .append(kClass.name)
            .append(classKind)
    }

    fun appendAllTo(classAnnotations: String, packageFqName: String, classNameSuffix: String, stringBuilder: StringBuilder) {
        stringBuilder
            .append(classAnnotations)
            .append(packageFqName)
            .append(classNameSuffix)
    }

    /**
     * Boolean values are appended as the text true or false.
     */
    fun appendBooleans(stringBuilder: StringBuilder, hasConstructors: Boolean, ctor: String, astVisitor: Boolean, bufferMaxSize: String) {
        stringBuilder
            .append(hasConstructors)
            .append(ctor)
            .append(astVisitor)
            .append(bufferMaxSize)
    }

    fun constraintName(id: Int): String {
        // Codes 1 through 9 map to constraint names; any other value throws NullPointerException.
        return when (id) {
            1 -> "NONE"
            2 -> "LEFT"
            3 -> "TOP"
            4 -> "RIGHT"
            5 -> "BOTTOM"
            6 -> "BASELINE"
            7 -> "CENTER"
            8 -> "CENTER_X"
            9 -> "CENTER_Y"
            else -> throw NullPointerException()
        }
    }
    fun fontFormatFromName(name: String?): Int {
        if (name == null) throw NullPointerException("Name is null")

        // Matching is exact and case-sensitive, so "ttf" falls to the else branch and throws
        // IllegalArgumentException.
        return when (name) {
            "TTF" -> 1
            "OTF" -> 2
            "PFB" -> 3
            else -> throw IllegalArgumentException("No enum constant com.tom_roush.pdfbox.pdmodel.font.FontFormat.${name}")
        }
    }
}

/*
 * Dispatches one argument to a kind-specific body. The bodies read fields from prompt, category
 * and generation-state models, format bytes as hex, render type projections, and run SQL on the
 * user_requests and video_posters tables through a statement from tyf.Y. Each body casts o to its
 * own expected type, so a mismatched kind and argument throws ClassCastException. Any kind outside
 * 0 to 28 reaches the final branch.
 */
package unnamed

import android.content.Context
import com.cyridex.feature_videogen.navigation.VideoGenNavigator
import com.cyridex.lib_prompts.model.AssistantCategory
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.Prompt
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

// Several single-argument lambda bodies in one class; kind selects the one that runs.
class MultiLambda3(val kind: Int) : (Any?) -> Any? {

    /**
     * The reference argument is not stored; this constructor only fixes kind to 9, the projection
     * renderer.
     */
    constructor(reference: q7j) : this(9)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val range = o as q10.c<*>
                val item = range.a
                // A second range is built only when the item is an hab whose b() result has at
                // least one of a to d set. That range uses the result's a, or a new rbh when a is
                // null, plus the original b and c, and both ranges go to uu3.e; otherwise uu3.e
                // gets the original range alone.
                if (item is hab) {
                    val styles = item.b()
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val style = (range.a as hab).b()?.a ?: rbh()
                        return uu3.e(range, q10.c(style, range.b, range.c))
                    }
                }
                return uu3.e(range)
            }
            1 -> {
                (o as ujg).c(ojg.C, Unit)
                return Unit
            }
            2 -> {
                o as eii
                return Unit
            }
            3 -> {
                val coordinates = o as lva
                // Overwrites the shared RootBoundsStore.bounds on every call, so it holds only the
                // latest result.
                RootBoundsStore.bounds = mva.c(coordinates).F(coordinates, true)
                return Unit
            }
            4 ->
                return (o as ValueHolder).value
            5 ->
                return (o as ItemHolder).item
            6 ->
                return (o as ItemHolder).item
            7 ->
                return (o as ComponentEntry).definition.primaryType
            8 -> {
                o as ComponentEntry
                return ComponentEntry::class
            }
            9 -> {
                val projection = o as KTypeProjection
                // A star projection has null variance and renders as "*"; otherwise, for example,
                // a String type with OUT variance renders as "out kotlin.String".
                val variance = projection.variance ?: return "*"
                val type = projection.type
                val typeString = if (type is q7j) type.a(true) else type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
            10 ->
                return (o as AssistantCategory).prompts
            11 ->
                return (o as AssistantPrompt).id
            12 ->
                return (o as AssistantPrompt).analyticsName
            13 ->
                return (o as Category).prompts
            14 ->
                return (o as Prompt).id
            15 ->
                return (o as Prompt).analyticsName
            16 -> {
                val statement = (o as tyf).Y("DELETE FROM user_requests")
                // finally closes the statement even when running it throws; kinds 17, 18, 25 and
                // 26 follow the same pattern.
                try {
                    statement.U()
                } finally {
                    statement.close()
                }
                return Unit
            }
            17 -> {
                val statement = (o as tyf).Y("SELECT EXISTS(SELECT 1 FROM user_requests)")
                try {
                    // True only when U() reports a row and that row's first column is nonzero;
                    // when U() returns false, && skips getLong.
                    return statement.U() && statement.getLong(0).toInt() != 0
                } finally {
                    statement.close()
                }
            }
            18 -> {
                val statement = (o as tyf).Y("DELETE FROM user_requests_sending_info")
                try {
                    statement.U()
                } finally {
                    statement.close()
                }
                return Unit
            }
            // Kinds 19 and 27 behave the same: a byte becomes two lowercase hex digits, so 10
            // gives "0a" and -1 gives "ff".
            19 ->
                return String.format("%02x", o as Byte)
            20 ->
                return VideoGenNavigator.onFlagResult(o as Boolean?)
            21 ->
                return VideoGenNavigator.onFlagChanged(o as Boolean?)
            22 -> {
                val state = o as GenerationState
                // An error in IDLE status still yields false; both conditions must hold.
                return state.error == null && state.status == GenerationStatus.IDLE
            }
            23 ->
                return (o as GenerationState).result == null
            24 -> {
                val title = (o as GenerationState).title
                // Null and whitespace-only titles both map to null.
                return if (!title.isNullOrBlank()) title else null
            }
            25 -> {
                // Binding 60 keeps the 60 rows with the latest updatedAt; with 75 rows, the 15
                // oldest are deleted.
                val statement = (o as tyf).Y("DELETE FROM video_posters WHERE url NOT IN (SELECT url FROM video_posters ORDER BY updatedAt DESC LIMIT ?)")
                try {
                    statement.f(1, 60L)
                    statement.U()
                } finally {
                    statement.close()
                }
                return Unit
            }
            26 -> {
                // LIMIT -1 removes the row cap in SQLite, so OFFSET 60 skips the 60 newest rows;
                // with 75 rows, the 15 oldest file paths are returned.
                val statement = (o as tyf).Y("SELECT filePath FROM video_posters ORDER BY updatedAt DESC LIMIT -1 OFFSET ?")
                try {
                    statement.f(1, 60L)
                    val list = ArrayList<String>()
                    while (statement.U()) {
                        list.add(statement.getText(0))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            27 ->
                return String.format("%02x", o as Byte)
            28 ->
                return ContextValueReader(o as Context).read()
            else ->
                return (o as PayloadHolder).payload
        }
    }
}

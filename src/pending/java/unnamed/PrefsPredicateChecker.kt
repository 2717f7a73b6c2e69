package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * [AccessGate] based on [SharedPreferences] and a predicate.
 *
 * Passes if the predicate returns `true` and **any** of the configured keys are present in prefs,
 * or, when all keys are tracked ([ALL_KEYS]), if prefs hold any entry at all.
 */
class PrefsPredicateChecker private constructor(
    prefsProvider: () -> SharedPreferences,
    keys: Set<String>,
    private val predicate: suspend (Any?) -> Boolean = DefaultPredicateOne(),
    private val store: TriFunction,
    private val context: Context?,
    private val prefsName: String?
) : AccessGate {

    /**
     * Prefs are opened on first read, not when the checker is built.
     */
    private val prefs by lazy(prefsProvider)
    /**
     * Identity check: only the ALL_KEYS instance itself maps to null (track every key), so an
     * equal but separate set counts as explicit keys. Explicit keys are copied, so later changes
     * to the caller's set have no effect.
     */
    private val keys = if (keys === ALL_KEYS) null else keys.toMutableSet()

    @JvmOverloads
    constructor(
        context: Context,
        prefsName: String,
        keys: Set<String> = ALL_KEYS,
        predicate: suspend (Any?) -> Boolean = DefaultPredicateThree(),
        store: TriFunction
    ) : this(
        predicate = predicate,
        store = store,
        context = context,
        prefsName = prefsName,
        prefsProvider = PrefsProvider(context, prefsName),
        keys = keys
    )

    @JvmOverloads
    constructor(
        prefsProvider: () -> SharedPreferences,
        keys: Set<String> = ALL_KEYS,
        predicate: suspend (Any?) -> Boolean = DefaultPredicateTwo(),
        store: TriFunction
    ) : this(
        predicate = predicate,
        store = store,
        context = null,
        prefsName = null,
        prefsProvider = prefsProvider,
        keys = keys
    )

    override suspend fun shouldShow(userData: Any?): Boolean {
        // A false predicate returns before prefs are touched, so they may never be opened.
        if (!predicate(userData)) return false

        val keys = this.keys
        val prefs = this.prefs

        return when {
            keys == null -> prefs.all.isNotEmpty()
            // An explicit empty key set never passes, unlike ALL_KEYS.
            keys.isEmpty() -> false
            else -> keys.any { prefs.contains(it) }
        }
    }

    /**
     * Utility for deleting a [SharedPreferences] file.
     */
    object PrefsDeleter {
        fun deletePreferences(context: Context, prefsName: String): Boolean =
            context.deleteSharedPreferences(prefsName)
    }
}

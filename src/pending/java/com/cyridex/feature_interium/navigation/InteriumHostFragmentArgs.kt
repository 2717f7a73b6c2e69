/*
 * Holds two navigation arguments, a source label defaulting to "main" and a tab index defaulting
 * to 0, and converts them to and from a Bundle and a b0 under the keys "source" and "initialTab".
 * Both from-methods fall back to the constructor defaults when a key is missing. Each rejects an
 * explicit null it reads with IllegalArgumentException, so a fromBundle of a toBundle result gives
 * back an equal value.
 */
package com.cyridex.feature_interium.navigation

import android.os.Bundle
import androidx.lifecycle.b0
import unnamed.jrc

data class InteriumHostFragmentArgs(
    val source: String = "main",
    val initialTab: Int = 0,
) : jrc {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("source", source)
            putInt("initialTab", initialTab)
        }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): b0 =
        b0().apply {
            c(source, "source")
            c(initialTab, "initialTab")
        }

    companion object {
        @Suppress("CyclomaticComplexMethod", "Detekt.LongMethod", "MaxLineLength")
        @JvmStatic
        fun fromBundle(bundle: Bundle): InteriumHostFragmentArgs {
            bundle.classLoader = InteriumHostFragmentArgs::class.java.classLoader
            val __source =
                if (bundle.containsKey("source")) {
                    // Only a missing key gets "main"; a key that is present but maps to null
                    // throws instead of falling back.
                    bundle.getString("source")
                        ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    "main"
                }
            val __initialTab =
                if (bundle.containsKey("initialTab")) {
                    bundle.getInt("initialTab")
                } else {
                    0
                }
            return InteriumHostFragmentArgs(__source, __initialTab)
        }

        @Suppress("CyclomaticComplexMethod", "Detekt.LongMethod", "MaxLineLength")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: b0): InteriumHostFragmentArgs {
            val __source =
                if (savedStateHandle.a("source")) {
                    savedStateHandle.b<String>("source")
                        ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                } else {
                    "main"
                }
            val __initialTab =
                if (savedStateHandle.a("initialTab")) {
                    // Unlike fromBundle, where getInt cannot yield null, this reads the tab as a
                    // boxed Int, so a null stored under the key throws rather than becoming 0.
                    savedStateHandle.b<Int>("initialTab")
                        ?: throw IllegalArgumentException("Argument \"initialTab\" of type integer does not support null values")
                } else {
                    0
                }
            return InteriumHostFragmentArgs(__source, __initialTab)
        }
    }
}

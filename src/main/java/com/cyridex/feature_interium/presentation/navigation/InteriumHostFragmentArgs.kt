/*
 * Holds the host fragment's two navigation arguments with their defaults and converts them to and
 * from a Bundle or a SavedStateHandle. A missing key falls back to "main" or 0. A key that is
 * present but holds null throws IllegalArgumentException, except initialTab on the Bundle path.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InteriumHostFragmentArgs(
    val source: String = "main",
    val initialTab: Int = 0,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("source", this@InteriumHostFragmentArgs.source)
            putInt("initialTab", this@InteriumHostFragmentArgs.initialTab)
        }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            this["source"] = this@InteriumHostFragmentArgs.source
            this["initialTab"] = this@InteriumHostFragmentArgs.initialTab
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InteriumHostFragmentArgs {
            // Sets the loader before any read so that values are unparcelled with this class's
            // loader.
            bundle.classLoader = InteriumHostFragmentArgs::class.java.classLoader
            val __source: String
            if (bundle.containsKey("source")) {
                // The key can exist with a null value, for example after putString("source",
                // null). This is rejected rather than replaced by the default.
                __source = bundle.getString("source") ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = "main"
            }
            val __initialTab: Int
            if (bundle.containsKey("initialTab")) {
                // getInt returns 0 for a null or non-int value, so this path never throws.
                __initialTab = bundle.getInt("initialTab")
            } else {
                __initialTab = 0
            }
            return InteriumHostFragmentArgs(__source, __initialTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InteriumHostFragmentArgs {
            val __source: String
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle.get<String?>("source") ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
            } else {
                __source = "main"
            }
            val __initialTab: Int
            if (savedStateHandle.contains("initialTab")) {
                // SavedStateHandle keeps boxed values, so a null stored under initialTab is
                // possible here and is rejected, unlike the Bundle path.
                __initialTab = savedStateHandle.get<Int?>("initialTab") ?: throw IllegalArgumentException("Argument \"initialTab\" of type integer does not support null values")
            } else {
                __initialTab = 0
            }
            return InteriumHostFragmentArgs(__source, __initialTab)
        }
    }
}

/*
 * Carries the report sheet's single required answerId argument and converts it to and from a
 * Bundle or a SavedStateHandle. Both readers reject a missing key and a key mapped to null, each
 * with its own IllegalArgumentException message, so they return only with a non-null answerId.
 * ReportViewModel reads it through fromSavedStateHandle.
 */
package com.cyridex.feature_report_dialog.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Args holder for [ReportBottomSheetFragment].
 */
data class ReportBottomSheetFragmentArgs(val answerId: String) :
    NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("answerId", this.answerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportBottomSheetFragmentArgs {
            // The class loader is set before anything is read, so any value unparcelled from the
            // bundle resolves classes with this class's loader.
            bundle.setClassLoader(ReportBottomSheetFragmentArgs::class.java.classLoader)
            val answerId: String?
            if (bundle.containsKey("answerId")) {
                answerId = bundle.getString("answerId")
                if (answerId == null) {
                    throw IllegalArgumentException("Argument \"answerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"answerId\" is missing and does not have an android:defaultValue")
            }
            return ReportBottomSheetFragmentArgs(answerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportBottomSheetFragmentArgs {
            val answerId: String?
            if (savedStateHandle.contains("answerId")) {
                answerId = savedStateHandle["answerId"]
                if (answerId == null) {
                    throw IllegalArgumentException("Argument \"answerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"answerId\" is missing and does not have an android:defaultValue")
            }
            return ReportBottomSheetFragmentArgs(answerId)
        }
    }
}

/*
 * Holds the list's navigation arguments, the preselected tag and whether the source language is
 * being picked. It converts them to and from a Bundle or a SavedStateHandle under the same keys.
 */
package com.cyridex.feature_translator.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import unnamed.NavArgs

data class TranslationLanguageListFragmentArgs(
	val selectedLanguageTag: String? = null,
	val isFrom: Boolean = false
) : NavArgs {

	fun toBundle(): Bundle {
		return Bundle().apply {
			putString("selectedLanguageTag", selectedLanguageTag)
			putBoolean("isFrom", isFrom)
		}
	}

	companion object {

		@JvmStatic
		fun fromBundle(bundle: Bundle): TranslationLanguageListFragmentArgs {
			bundle.classLoader = TranslationLanguageListFragmentArgs::class.java.classLoader
			val language = bundle.getString("selectedLanguageTag")
			// getBoolean returns false when the key is absent, which matches the default.
			val isFrom = bundle.getBoolean("isFrom")
			return TranslationLanguageListFragmentArgs(language, isFrom)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TranslationLanguageListFragmentArgs {
			// A missing tag yields null.
			val language = if (savedStateHandle.contains("selectedLanguageTag")) {
				savedStateHandle.get<String>("selectedLanguageTag")
			} else {
				null
			}
			val isFrom = if (savedStateHandle.contains("isFrom")) {
				// A stored null for isFrom throws, while a missing key falls back to false.
				savedStateHandle.get<Boolean>("isFrom")
					?: throw IllegalArgumentException("Argument \"isFrom\" of type boolean does not support null values")
			} else {
				false
			}
			return TranslationLanguageListFragmentArgs(language, isFrom)
		}
	}
}

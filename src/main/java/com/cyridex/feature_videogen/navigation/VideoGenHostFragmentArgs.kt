/*
 * Holds the one navigation argument, "source", for the video generation host screen and copies it
 * to and from a Bundle or SavedStateHandle under that same key. When "source" is not given it
 * defaults to "main_screen". Both readers follow one rule: a missing key gives the default, but a
 * key that is present with a null value throws IllegalArgumentException.
 */
package com.cyridex.feature_videogen.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoGenHostFragmentArgs(
    val source: String = "main_screen"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("source", this.source)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoGenHostFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so the
      // bundle unparcels with it.
      bundle.setClassLoader(VideoGenHostFragmentArgs::class.java.classLoader)
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        __source = "main_screen"
      }
      return VideoGenHostFragmentArgs(__source)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoGenHostFragmentArgs {
      val __source : String?
      if (savedStateHandle.contains("source")) {
        // The value is untyped here; a non-String value stored under "source" would fail only when
        // it is assigned.
        __source = savedStateHandle["source"]
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        __source = "main_screen"
      }
      return VideoGenHostFragmentArgs(__source)
    }
  }
}

/*
 * Holds the navigation arguments for the tools sheet, which is an array of ToolItem stored under
 * the "tools" key. It can write that array into a Bundle and rebuild it from a Bundle or a
 * SavedStateHandle. Both readers throw IllegalArgumentException when the key is absent or its
 * value is null, and they cast each element back to ToolItem.
 */
package com.cyridex.feature_chat.presentation.tools

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ToolsBottomSheetFragmentArgs(
    val tools: Array<ToolItem>
) : NavArgs {
  public fun toBundle(): Bundle {
  val result = Bundle()
      // Both readers look up the array under this same "tools" key.
      result.putParcelableArray("tools", this.tools)
  return result
  }

public companion object {

    @JvmStatic
    public fun fromBundle(bundle: Bundle): ToolsBottomSheetFragmentArgs {
    // The bundle needs this class's class loader to unmarshal ToolItem parcelables.
    bundle.setClassLoader(ToolsBottomSheetFragmentArgs::class.java.classLoader)
      val __tools : Array<android.os.Parcelable>?
    if (bundle.containsKey("tools")) {
      __tools = bundle.getParcelableArray("tools")
      if (__tools == null) {
        throw IllegalArgumentException(
          "Argument \"tools\" is marked as non-null but was passed a null value.")
      }
    }
    else {
      throw IllegalArgumentException(
        "Required argument \"tools\" is missing and does not have an android:defaultValue")
    }
    // The branches above have already thrown on absence or null, so the safe calls never return
    // null here. An element that is not a ToolItem makes this cast throw a ClassCastException.
    @Suppress("UNCHECKED_CAST") val tools = __tools?.map { it as ToolItem }?.toTypedArray()
    return ToolsBottomSheetFragmentArgs(tools = tools	as Array<ToolItem>)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ToolsBottomSheetFragmentArgs {
    val __tools : Array<android.os.Parcelable>?
    if (savedStateHandle.contains("tools")) {
      // Unlike fromBundle, this path sets no class loader before reading.
      __tools = savedStateHandle["tools"]
      if (__tools == null) {
        throw IllegalArgumentException(
          "Argument \"tools\" is marked as non-null but was passed a null value")
      }
    }
    else {
      throw IllegalArgumentException(
        "Required argument \"tools\" is missing and does not have an android:defaultValue")
    }
    @Suppress("UNCHECKED_CAST") val tools = __tools?.map { it as ToolItem }?.toTypedArray()
    return ToolsBottomSheetFragmentArgs(tools = tools	as Array<ToolItem>)
    }
  }
}

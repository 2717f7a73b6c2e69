/*
 * Rebuilds a ModelSystemPrompt from a parcel by reading four strings in sequence.
 */
package com.cyridex.lib_api_core.client

import android.os.Parcel
import android.os.Parcelable

class ModelSystemPromptCreator : Parcelable.Creator<ModelSystemPrompt> {
    override fun createFromParcel(source: Parcel): ModelSystemPrompt {
        // Only the first string must be non-null; a null there throws, while the other three may
        // be null.
        return ModelSystemPrompt(
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
        )
    }

    override fun newArray(size: Int): Array<ModelSystemPrompt?> {
        return arrayOfNulls(size)
    }
}

/*
 * Holds a tool type and a pro-label flag, with hand-written Parcelable code so it can be passed
 * through Android bundles.
 */
package com.cyridex.feature_chat.presentation.tools

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.chat.tools.ToolType

@Keep
data class ToolItem(
    val type: ToolType,
    val showProLabel: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the enum by name, then the flag as 1 or 0; createFromParcel must read them in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(if (showProLabel) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ToolItem> = object : Parcelable.Creator<ToolItem> {
            // valueOf throws if the stored name matches no ToolType constant.
            override fun createFromParcel(source: Parcel): ToolItem =
                ToolItem(ToolType.valueOf(source.readString()!!), source.readInt() != 0)

            override fun newArray(size: Int): Array<ToolItem?> = arrayOfNulls(size)
        }
    }
}

/*
 * Lists the three image-lab entries of the dashboard. Each entry pairs a caption, an icon, the
 * ControllableFeature it maps to and a fixed analytics name. The enum implements Parcelable by
 * hand: writeToParcel writes only the constant's name, and CREATOR turns that name back into the
 * same constant with valueOf.
 */
package com.cyridex.feature_dashboard.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyridex.feature_dashboard.R
import unnamed.ControllableFeature

/**
 * Represents a navigation item on the dashboard for image related interactions.
 */
public enum class DashboardImageLabItem(
    @StringRes val captionRes: Int,
    @DrawableRes val iconRes: Int,
    val controllableFeature: ControllableFeature,
    val analyticsName: String,
) : Parcelable {
    IMAGE_GENERATION(
        captionRes = R.string.dashboard_image_lab_item_image_generation,
        iconRes = R.drawable.ic_image_generation,
        controllableFeature = ControllableFeature.IMAGE_GENERATION,
        analyticsName = "image_generation",
    ),
    PICK_TRANSFORM(
        captionRes = R.string.dashboard_image_lab_item_pick_transform,
        iconRes = R.drawable.ic_pick_and_transform,
        controllableFeature = ControllableFeature.PHOTO_TRANSFORM,
        analyticsName = "photo_transform",
    ),
    PRO_IMAGE_LAB(
        captionRes = R.string.dashboard_image_lab_item_pro_image_lab,
        iconRes = R.drawable.ic_pro_image_lab,
        controllableFeature = ControllableFeature.IMAGE_PRO_SETTINGS,
        analyticsName = "pro_image",
    ),
    ;

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Renaming a constant means a parcel written under the old name can no longer be read,
        // because valueOf will not find that name.
        dest.writeString(name)
    }

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardImageLabItem> = object : Parcelable.Creator<DashboardImageLabItem> {
            override fun createFromParcel(parcel: Parcel): DashboardImageLabItem {
                // Throws if the string is null, because of the !!, or if it names no constant,
                // because valueOf finds no match.
                return DashboardImageLabItem.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DashboardImageLabItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Rebuilds HtmlWebViewFragmentArgs from the view model's saved state, checking each required key
 * in turn and throwing an exception instead of returning partial arguments. htmlType is read and
 * validated before placement, so a state missing both keys reports htmlType first.
 */
package com.cyridex.feature_html_webview.presentation

import android.os.Parcelable
import app.webview.navigation.HtmlWebViewFragmentArgs
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import java.io.Serializable

internal fun HtmlWebViewViewModel.readArgs(): HtmlWebViewFragmentArgs {
    if (!savedStateHandle.contains("htmlType")) {
        throw IllegalArgumentException("Required argument \"htmlType\" is missing and does not have an android:defaultValue")
    }
    // This check depends only on the HtmlType class, not on stored data, so it gives the same
    // result on every call.
    if (!Parcelable::class.java.isAssignableFrom(HtmlType::class.java) &&
        !Serializable::class.java.isAssignableFrom(HtmlType::class.java)
    ) {
        throw UnsupportedOperationException(
            HtmlType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
        )
    }

    // A key that exists but holds null passes contains() above, so that case is caught separately
    // here.
    val htmlType: HtmlType? = savedStateHandle["htmlType"]
    if (htmlType == null) {
        throw IllegalArgumentException("Argument \"htmlType\" is marked as non-null but was passed a null value")
    }

    if (!savedStateHandle.contains("placement")) {
        throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
    }
    if (!Parcelable::class.java.isAssignableFrom(Placement::class.java) &&
        !Serializable::class.java.isAssignableFrom(Placement::class.java)
    ) {
        throw UnsupportedOperationException(
            Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
        )
    }

    val placement: Placement? = savedStateHandle["placement"]
    if (placement == null) {
        throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value")
    }

    // Both values are non-null here, because each null case threw above.
    return HtmlWebViewFragmentArgs(
        htmlType = htmlType,
        placement = placement,
    )
}

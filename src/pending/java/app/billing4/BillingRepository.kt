/*
 * Builds the initial image-lab view state from the "items" array kept in the saved state, and
 * fails fast when that entry is absent or null.
 */
package app.billing4

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import app.mvi.base.BaseViewModel

import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem

internal class BillingRepository(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<DashboardImageLabViewState, Unit, Unit>() {

    override fun createInitialState(): DashboardImageLabViewState {
        // A key that exists but maps to null passes this check and is rejected below instead.
        if (!savedStateHandle.contains("items")) {
            throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
        }
        // Each stored Parcelable is cast to DashboardImageLabItem, so an element of another type
        // throws ClassCastException here.
        val items = savedStateHandle.get<Array<Parcelable>>("items")
            ?.map { it as DashboardImageLabItem }
            ?.toTypedArray()
            ?: throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value")
        val args = ImageLabBottomSheetArgs(items)
        return DashboardImageLabViewState(args.items.asList())
    }
}

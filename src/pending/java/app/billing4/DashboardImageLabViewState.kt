/*
 * Wraps the image-lab item list as a view state whose equality, hash and text form all go through
 * that list, so two states holding equal lists in the same order are equal.
 */
package app.billing4

import app.mvi.base.ViewState

import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem

internal class DashboardImageLabViewState(val items: List<DashboardImageLabItem>) :
    ViewState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardImageLabViewState) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "DashboardImageLabViewState(items=$items)"
    }
}

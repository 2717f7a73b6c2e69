/*
 * An action to open a controllable feature, paired with an analyticsName string.
 */
package app.billing4

import app.feature.ControllableFeature

data class OpenDiscoveryFeatureAction(
    val controllableFeature: ControllableFeature,
    val analyticsName: String,
) : DashboardDiscoveryAction()

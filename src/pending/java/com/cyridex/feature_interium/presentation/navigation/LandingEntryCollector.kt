/*
 * Routes each landing action either to a navigation callback or to a Compose state change. Exit,
 * wizard and result actions call the lambdas given at construction. An enforcement action fetches
 * data through the use case and stores it in the shared enforcement state. The free-limit,
 * daily-limit and no-internet actions switch their Boolean flag on, and nothing here sets the
 * flags back to false.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.compose.runtime.MutableState

import enforcement.EnforcementData
import enforcement.GetEnforcementDataUseCase

import kotlinx.coroutines.flow.FlowCollector

import landing.FeatureType
import landing.LandingAction
import landing.LandingExit
import landing.LandingOpenResult
import landing.LandingOpenWizard
import landing.LandingShowDailyLimit
import landing.LandingShowEnforcement
import landing.LandingShowFreeLimit
import landing.LandingShowNoInternet

internal class LandingEntryCollector(
  private val onExit: () -> Unit,
  private val onOpenWizard: (FeatureType) -> Unit,
  private val onOpenResult: (String) -> Unit,
  private val getEnforcementDataUseCase: GetEnforcementDataUseCase,
  private val enforcement: MutableState<EnforcementData?>,
  private val showFreeLimit: MutableState<Boolean>,
  private val showDailyLimit: MutableState<Boolean>,
  private val showNoInternet: MutableState<Boolean>,
) : FlowCollector<LandingAction> {
  override suspend fun emit(value: LandingAction) {
    when (value) {
      // Exit only runs the callback and leaves every state holder as it is.
      LandingExit -> onExit()
      is LandingOpenWizard -> onOpenWizard(value.feature)
      is LandingOpenResult -> onOpenResult(value.resultId)
      is LandingShowEnforcement -> enforcement.value =
        getEnforcementDataUseCase.invoke(value.id, "", "", null)

      LandingShowFreeLimit -> showFreeLimit.value = true
      LandingShowDailyLimit -> showDailyLimit.value = true
      LandingShowNoInternet -> showNoInternet.value = true
    }
  }
}

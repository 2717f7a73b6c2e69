/*
 * Maps loading-screen actions onto callbacks and Compose state. Going to a result or to the
 * library calls the matching lambda, and the two limit actions switch their Boolean flag on. An
 * enforcement action stores the use case's data in the shared enforcement state.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.compose.runtime.MutableState

import enforcement.EnforcementData
import enforcement.GetEnforcementDataUseCase

import kotlinx.coroutines.flow.FlowCollector

import loading.LoadingAction
import loading.LoadingGoToLibrary
import loading.LoadingGoToResult
import loading.LoadingShowDailyLimit
import loading.LoadingShowEnforcement
import loading.LoadingShowFreeLimit

internal class LoadingEntryCollector(
  private val onGoToResult: (String) -> Unit,
  private val onGoToLibrary: () -> Unit,
  private val getEnforcementDataUseCase: GetEnforcementDataUseCase,
  private val showFreeLimit: MutableState<Boolean>,
  private val showDailyLimit: MutableState<Boolean>,
  private val enforcement: MutableState<EnforcementData?>,
) : FlowCollector<LoadingAction> {
  override suspend fun emit(value: LoadingAction) {
    when (value) {
      is LoadingGoToResult -> onGoToResult(value.resultId)
      LoadingGoToLibrary -> onGoToLibrary()
      LoadingShowFreeLimit -> showFreeLimit.value = true
      LoadingShowDailyLimit -> showDailyLimit.value = true

      is LoadingShowEnforcement -> {
        // This overwrites any earlier enforcement data, so the state holds only the most recently
        // fetched value.
        enforcement.value = getEnforcementDataUseCase.invoke(value.id, "", "", null)
      }
    }
  }
}

/*
 * Creates a SettingsViewModel for Koin by resolving both constructor arguments from the scope
 * without qualifiers.
 */
package com.cyridex.feature_prompts_selection.di

import app.common.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition used by the module */
internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel>
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel {
    // The ParametersHolder is never read, so values passed with parametersOf at injection time
    // have no effect here.
    return SettingsViewModel(scope.get(qualifier = null),
        scope.get(qualifier = null))
  }
}

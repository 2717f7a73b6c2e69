package com.cyridex.feature_interium.presentation.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

// View model stores kept by key; all of them are cleared together with this view model.
class InteriumNavStoresViewModel : ViewModel() {
  val stores: MutableMap<String, ViewModelStore> = mutableMapOf()

  /**
   * Each store is cleared before the map is emptied, so the view models it holds are cleared too.
   */
  public override fun onCleared() {
    stores.values.forEach { it.clear() }
    stores.clear()
  }
}

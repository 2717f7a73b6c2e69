/*
 * Works out how many lines the onboarding users-count text may wrap to, based on the app language
 * or, failing that, the device's first locale, and publishes the result as view state. onLoad
 * reads the language on a background coroutine and reduces the state once. Until that finishes,
 * the state keeps its default of one line.
 */
package com.cyridex.feature_onboarding.presentation.step1

import android.os.LocaleList
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import language.GetAppLanguageUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Step1ViewModel(
    private val getAppLanguageUseCase: GetAppLanguageUseCase,
) : BaseViewModel<Step1ViewModel.ViewState, Step1ViewModel.ViewEffect>() {

    override val initialState: ViewState = ViewState()

    override fun onLoad() {
        super.onLoad()
        viewModelScope.launch(Dispatchers.Default) {
            // A null or empty app-language tag falls back to the first adjusted device locale, so
            // the result is never empty.
            val appLanguage =
                getAppLanguageUseCase.invoke()?.tag?.takeIf { it.isNotEmpty() }
                    ?: LocaleList.getAdjustedDefault().get(0).toLanguageTag()
            // The check is a plain prefix match on the tag: "ar-EG" gives 2 lines, while "en-US"
            // or "fr" gives 1.
            if (appLanguage.startsWith("ar")) {
                reduceState {
                    it.copy(
                        usersCountMaxLines = 2,
                    )
                }
            } else {
                reduceState {
                    it.copy(
                        usersCountMaxLines = 1,
                    )
                }
            }
        }
    }

    data class ViewState(
        val usersCountMaxLines: Int = 1,
    ) : BaseViewModel.ViewState

    sealed class ViewEffect : BaseViewModel.Action
}

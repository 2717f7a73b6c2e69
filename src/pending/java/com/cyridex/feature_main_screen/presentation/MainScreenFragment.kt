package com.cyridex.feature_main_screen.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.MainScreenHost
import unnamed.MainScreenListener
import unnamed.MainScreenNavigator
import unnamed.MainScreenService

class MainScreenFragment : BackPressFragment(), MainScreenListener, MainScreenHost, MainScreenNavigator {

    /**
     * showBottomNav is a constant true, so back presses are always intercepted.
     */
    override fun shouldInterceptBack(): Boolean = showBottomNav
    private val viewModel by viewModel<MainScreenViewModel>()
    override fun viewModel(): MainScreenViewModel = viewModel

    private val service: MainScreenService by inject()

    private val showBottomNav = true
    private var settingsListenerSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // False on first creation. After recreation, the flag comes from the saved bundle and the
        // listener is registered again under the same key.
        settingsListenerSet = savedInstanceState?.getBoolean("shouldSetSettingsListener") ?: false
        if (settingsListenerSet) {
            setFragmentResultListener("SETTINGS_REQUEST_KEY") { _, _ ->
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in onCreate, or the flag resets to false after
        // recreation.
        outState.putBoolean("shouldSetSettingsListener", settingsListenerSet)
    }

    @Composable
    override fun renderContent() {
        // onScreenShown fires once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.onScreenShown()
        }

        // The fragment itself serves as listener, host and navigator.
        MainScreenContent(
            this,
            this,
            this,
            viewModel::onBackPressed,
        )
    }

}

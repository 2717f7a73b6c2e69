package app.theme

import com.cyridex.feature_theme.domain.AppTheme

/** Rebuilds the theme list of a state, marking [theme] as the selected one. */
internal class ThemeItemsMapper(
    private val viewModel: ThemeViewModel,
    private val theme: AppTheme
) : Function1<AppThemeState, AppThemeState> {
    /**
     * Reloads every theme from the use case on each call, so the list also picks up themes added
     * since the last state.
     */
    override fun invoke(state: AppThemeState) = state.copy(
        themeItems = viewModel.toThemeItems(
            viewModel.getAppThemesUseCase(),
            theme
        )
    )
}

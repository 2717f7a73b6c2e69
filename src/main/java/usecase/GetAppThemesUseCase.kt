package usecase

import com.cyridex.feature_theme.domain.AppTheme

/** The themes the user can pick from, in the order shown. */
class GetAppThemesUseCase {
    operator fun invoke(): List<AppTheme> = AppTheme.entries
}

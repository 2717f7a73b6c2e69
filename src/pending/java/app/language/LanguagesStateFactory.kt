/*
 * Declares a factory holding the app-languages use case, with no members.
 */
package app.language

import usecase.GetAppLanguagesUseCase

class LanguagesStateFactory(
    private val getAppLanguagesUseCase: GetAppLanguagesUseCase,
)

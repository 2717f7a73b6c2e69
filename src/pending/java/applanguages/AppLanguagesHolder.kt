/*
 * Bodyless class keeping a GetAppLanguagesUseCase as a private property.
 */
package applanguages

import languages.GetAppLanguagesUseCase

class AppLanguagesHolder(private val getAppLanguagesUseCase: GetAppLanguagesUseCase)

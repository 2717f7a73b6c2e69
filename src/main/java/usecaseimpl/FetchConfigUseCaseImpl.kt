/*
 * Implements the configuration fetch by delegating to the config adapter's fetchAndActivate and
 * returning its Boolean unchanged.
 */
package usecaseimpl

import com.cyridex.feature_splash_screen.config.ConfigAdapter
import usecase.FetchConfigUseCase

class FetchConfigUseCaseImpl(private val configAdapter: ConfigAdapter) : FetchConfigUseCase {
    override suspend fun invoke(): Boolean = configAdapter.fetchAndActivate()
}

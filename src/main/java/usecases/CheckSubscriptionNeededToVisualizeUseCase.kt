/*
 * A suspending check that answers with an ApiAllowanceResult for visualization.
 */
package usecases

import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult

interface CheckSubscriptionNeededToVisualizeUseCase {
    suspend operator fun invoke(): ApiAllowanceResult
}

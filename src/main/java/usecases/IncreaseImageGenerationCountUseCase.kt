/*
 * A suspending call that takes no arguments and returns nothing.
 */
package usecases

interface IncreaseImageGenerationCountUseCase {
    suspend operator fun invoke()
}

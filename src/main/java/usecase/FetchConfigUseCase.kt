/*
 * A suspending configuration fetch that reports its outcome as a Boolean.
 */
package usecase

interface FetchConfigUseCase {
    suspend operator fun invoke(): Boolean
}

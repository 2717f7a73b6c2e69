/*
 * Returns an onboarding variant as an Int, read without suspending.
 */
package usecase

interface GetOnboardingVariantUseCase {
    operator fun invoke(): Int
}

package prompts

/** Loads the prompts that the dashboard shows. */
interface LoadActionPromptsUseCase {
    suspend operator fun invoke(): ActionPrompts
}

/*
 * Keeps an ActionableTreeFactory supplied at construction as a private property.
 */
package prompts

import app.prompts2.ActionableTreeFactory

class PromptsHolder(
    private val promptsProvider: ActionableTreeFactory
)

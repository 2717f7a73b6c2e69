/*
 * Holds a PromptsProvider as a public read-only property, with no other behavior.
 */
package app.prompt

import prompts.PromptsProvider

class PromptsHolder(val promptsProvider: PromptsProvider)

package app.feature.items

/**
 * One row of the prompts list.
 */
sealed interface Item

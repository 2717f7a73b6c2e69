/*
 * Groups the deep link provider and the prompts tree factory into one value.
 */
package app.main.deps

class DeepLinkDeps(
    val deepLinkProvider: app.deeplink.DeepLinkProvider,
    val promptsProvider: app.prompts2.PromptsTreeFactory,
)

/*
 * Runs each tracked event through ordered plugin stages, applying each stage's plugins in list
 * order. A transform that returns null drops the event from later plugins and later stages.
 * Side-effect plugins observe the event without replacing it. The amplitude field must be set
 * before track is called, and an opted-out configuration skips tracking entirely.
 */
package unnamed

open class EventPipeline {
    lateinit var amplitude: Amplitude
    val plugins: Map<ProcessingStage, PluginList> = mapOf(
        ProcessingStage.Before to PluginList(),
        ProcessingStage.Enrichment to PluginList(),
        ProcessingStage.Destination to PluginList(),
        ProcessingStage.Utility to PluginList()
    )

    fun runPlugins(stage: ProcessingStage, event: BaseEvent?): BaseEvent? {
        var returnEvent: BaseEvent? = event
        val pluginList: PluginList? = plugins[stage]

        // A null input short-circuits, for example when an earlier stage has dropped the event.
        if (returnEvent == null) {
            return returnEvent
        }
        if (pluginList == null) {
            return null
        }

        val iterator = pluginList.plugins.iterator()
        while (iterator.hasNext()) {
            val plugin = iterator.next()
            if (returnEvent == null) {
                break
            }
            // Side-effect plugins only observe the event; their failures are printed and skipped.
            if (plugin is SideEffectPlugin) {
                try {
                    plugin.process(returnEvent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                continue
            }

            returnEvent = plugin.transform(returnEvent)
        }

        return returnEvent
    }

    open fun track(event: BaseEvent) {
        if (amplitude.config.isOptedOut == true) {
            return
        }

        // The event passes through the Before, Enrichment and Destination stages in turn.
        val beforeResult = runPlugins(ProcessingStage.Before, event)
        // Track does not run the Utility stage.
        val enrichmentResult = runPlugins(ProcessingStage.Enrichment, beforeResult)
        runPlugins(ProcessingStage.Destination, enrichmentResult)
    }
}

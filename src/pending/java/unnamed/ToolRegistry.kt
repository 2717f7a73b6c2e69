/*
 * Holds immutable lists of tools, commands and resources, together with factories whose results
 * are produced when the lazy lists are read. Registries are built through a builder, which either
 * starts empty or copies an existing registry. build then snapshots the builder's lists into a new
 * instance.
 */
package unnamed

class ToolRegistry private constructor(
    val tools: List<ToolEntry>,
    val commands: List<Pair<ValueMapper, Input2>>,
    val resources: List<Pair<CacheKeyer, Input2>>,
    var deferredCommands: List<() -> List<Pair<DeferredMapper, Input2>>>,
    var deferredTools: List<() -> List<ToolDefinition>>
) {
    constructor() : this(
        tools = emptyList(),
        commands = emptyList(),
        resources = emptyList(),
        deferredCommands = emptyList(),
        deferredTools = emptyList()
    )

    // Lazily initialized lists
    private val lazyCommands: List<Pair<DeferredMapper, Input2>> by LazyModeFactory.createLazy {
        // flatMap calls each factory and joins the returned lists in order; when this runs depends
        // on LazyModeFactory.createLazy.
        deferredCommands.flatMap { it.invoke() }
    }

    private val lazyTools: List<ToolDefinition> by LazyModeFactory.createLazy {
        deferredTools.flatMap { it.invoke() }
    }

    class ToolRegistryBuilder {
        private val tools: ArrayList<ToolEntry>
        private val commands: ArrayList<Pair<ValueMapper, Input2>>
        private val resources: ArrayList<Pair<CacheKeyer, Input2>>
        private val deferredCommands: ArrayList<() -> List<Pair<DeferredMapper, Input2>>>
        private val deferredTools: ArrayList<() -> List<ToolDefinition>>

        // Constructor to copy from existing registry
        constructor(existing: ToolRegistry) {
            // toMutableList returns an ArrayList, which these casts rely on, and each builder gets
            // its own copies, so adding to a builder leaves the source registry unchanged.
            tools = existing.tools.toMutableList() as ArrayList<ToolEntry>
            commands = existing.commands.toMutableList() as ArrayList<Pair<ValueMapper, Input2>>
            resources = existing.resources.toMutableList() as ArrayList<Pair<CacheKeyer, Input2>>
            // Reading lazyCommands and lazyTools here forces the source registry's factories to
            // run, and their results are wrapped back into deferred entries with SwitchCallable
            // and ActionMapper.
            deferredCommands = ArrayList(existing.lazyCommands.map { SwitchCallable(it, 1) })
            deferredTools = ArrayList(existing.lazyTools.map { ActionMapper(it, 0) })
        }

        // Constructor for empty builder
        constructor() {
            tools = ArrayList()
            commands = ArrayList()
            resources = ArrayList()
            deferredCommands = ArrayList()
            deferredTools = ArrayList()
        }

        fun addDeferredCommand(command: DeferredMapper, schema: Input2) {
            // A deferred command is stored wrapped in LambdaAction together with its schema
            // instead of being evaluated here.
            deferredCommands.add(LambdaAction(3, command, schema))
        }

        fun addCommand(command: ValueMapper, schema: Input2) {
            commands.add(Pair(command, schema))
        }

        fun build(): ToolRegistry {
            return ToolRegistry(
                tools = tools.toList(),
                commands = commands.toList(),
                resources = resources.toList(),
                deferredCommands = deferredCommands.toList(),
                deferredTools = deferredTools.toList()
            )
        }
    }
}

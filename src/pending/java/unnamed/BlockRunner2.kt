package unnamed

/** Returns a coroutine body that runs [block] with [runner] and yields its result. */
fun runWith(
    block: suspend (BlockScope) -> Any?,
    runner: BlockRunner
): suspend RunScope.() -> Any? = { block(runner) }

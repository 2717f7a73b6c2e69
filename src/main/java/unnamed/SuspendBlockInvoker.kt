package unnamed

// Suspend block that runs [block] when one is set.
internal fun suspendBlockInvoker(block: (suspend () -> Unit)?): suspend () -> Unit = {
    block?.invoke()
}

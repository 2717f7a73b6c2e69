package unnamed

import kotlinx.coroutines.CoroutineScope

// Applies the update built from the factory to the target.
fun nodeUpdateCoroutine(target: NodeUpdateTarget, nodeFactory: NodeFactory): suspend CoroutineScope.() -> Unit = {
    applyNodeUpdate(target, NodeFactoryUpdate(nodeFactory))
}

/*
 * Wraps a suspending block so that each invocation runs it once.
 */
package unnamed

public class SuspendBlockRunner2(private val block: suspend () -> Unit) {

    public suspend operator fun invoke(): Unit = block()
}

/*
 * Supplies a Random by reading threadLocalRandom on every access to delegate.
 */
package random

import java.util.Random

class RandomProvider : RandomBase(0) {
    override val delegate: Random get() = threadLocalRandom.get()

    private val threadLocalRandom = RandomThreadLocal(0)
}

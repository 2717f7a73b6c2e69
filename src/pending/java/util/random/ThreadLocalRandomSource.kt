/*
 * Draws values from the calling thread's ThreadLocalRandom. nextIntInRange includes from, excludes
 * until, and requires from < until.
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSourceBase() {

    override fun nextIntInRange(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun random(): Random = ThreadLocalRandom.current()

}

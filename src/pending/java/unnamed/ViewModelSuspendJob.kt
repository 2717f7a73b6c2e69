/*
 * Stops the model's animatable from inside a suspending call.
 */
package unnamed

class ViewModelSuspendJob(
    val model: NavAnimationDefaults
) {
    suspend fun run() {
        model.animatable.stop()
    }
}

/*
 * Selects the DESIGN feature on the model's scope, then runs the model's generator with the stored
 * request and returns its result.
 */
package unnamed

internal class DesignSuspendAction(
    private val model: InteriorDesignViewModel,
    val params: DesignRequest,
) {
  suspend operator fun invoke(): Result<Any?> {
    model.scope.select(InteriorFeature.DESIGN)
    val g= model.arg as DesignGenerator
    return g.generate(params)
  }
}

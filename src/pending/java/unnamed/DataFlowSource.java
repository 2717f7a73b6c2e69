/*
 * Contract for a data source exposed as a Flow, with a suspending update that applies a
 * two-argument transform.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public interface DataFlowSource {

    Object updateData(Function2 transform, Continuation3 continuation);

    Flow getData();

}

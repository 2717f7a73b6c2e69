/*
 * Names an Executor subtype that adds no members of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}

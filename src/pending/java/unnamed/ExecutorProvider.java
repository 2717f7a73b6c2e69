/*
 * Supplies the module's executor on each get, checking that it is non-null at call time rather
 * than at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider
{
	public final ExecutorModule module;

	private ExecutorProvider(ExecutorModule module)
	{
		this.module = module;
	}

	public static ExecutorProvider create(ExecutorModule module)
	{
		return new ExecutorProvider(module);
	}

	@Override
	public final Object get()
	{
		Executor executor = module.executor;
		Preconditions.checkNotNull(executor);
		return executor;
	}
}

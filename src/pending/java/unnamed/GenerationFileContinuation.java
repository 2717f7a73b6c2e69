/*
 * Continuation state for CreativeLabApiImpl.handleGenerationEvent. L$0 to L$3 keep locals across a
 * suspension, and label tracks the resume point. invokeSuspend stores the resumed result and
 * re-enters that method with this object.
 */
package unnamed;

import com.cyridex.lib_api_web.network.model.response.GenerationEvent;
import com.cyridex.lib_api_web.network.model.response.GenerationFileData;

public final class GenerationFileContinuation extends nk4
{
	public String L$0;
	public GenerationEvent L$1;
	public GenerationFileData L$2;
	public GenerationFileTarget L$3;
	public Object result;
	public int label;
	public final CreativeLabApiImpl repository;

	public GenerationFileContinuation(CreativeLabApiImpl repository, lk4<? super GenerationFileContinuation> continuation)
	{
		super((lk4) continuation);

		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Setting the sign bit marks the call as a resumption, so the target reuses this object.
		label |= 0x80000000;

		return CreativeLabApiImpl.handleGenerationEvent(repository, null, null, this);
	}
}

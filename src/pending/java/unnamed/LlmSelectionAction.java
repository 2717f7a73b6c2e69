/*
 * Zero-argument action that first sends a yy8.a.b() code to the optional chat view, then passes
 * the stored LLM to onSuccess.
 */
package unnamed;

import com.cyridex.lib_api_core.client.LLM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LlmSelectionAction implements Function0
{
	public final wy8 listener;
	public final LLM llm;
	public final Function1 onSuccess;

	public LlmSelectionAction(wy8 chatView, Function1<? super LLM, Unit> function1, LLM llm)
	{
		listener = chatView;
		onSuccess = function1;
		this.llm = llm;
	}

	@Override
	public final Object invoke()
	{
		wy8 chatView = listener;
		// A null view skips only the feedback call; onSuccess still runs.
		if (chatView != null)
		{
			yy8.b.getClass();
			int feedbackType = yy8.a.b();
			((ade) chatView).a(feedbackType);
		}
		onSuccess.invoke(llm);
		return Unit.INSTANCE;
	}
}

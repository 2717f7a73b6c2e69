/*
 * Kotlin suspend lambda of two parameters that seeds a text field when count is positive. It takes
 * text, or else the state's inputText, or else an empty string. It then stores an AppLanguageState
 * built around that value into the text state and reports the value to onInputChanged. Invoking it
 * first creates a fresh copy bound to the given continuation and runs that copy's body once. The
 * body returns Unit without ever suspending.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetTitleSuspendLambda extends ArityLambda implements Function2 {
    public final Function1 onInputChanged;
    public final MutableValue textState$delegate;
    public final int count;
    public final String text;
    public final ChatViewModel.ChatViewState state;

    public SetTitleSuspendLambda(int count, String text, ChatViewModel.ChatViewState state, Function1<? super String, Unit> onInputChanged, MutableValue textState, Continuation2<? super SetTitleSuspendLambda> completion) {
        super(2, (Continuation2) completion);
        this.count = count;
        this.text = text;
        this.state = state;
        this.onInputChanged = onInputChanged;
        this.textState$delegate = textState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return (Continuation2) (new SetTitleSuspendLambda(this.count, this.text, this.state, this.onInputChanged, this.textState$delegate, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs a new instance that reuses the captured values, so nothing from an
        // earlier run carries over. p1 is passed to create, which ignores it.
        return ((SetTitleSuspendLambda) this.create(p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        // With a count of zero or less, nothing is written and Unit is returned.
        if (this.count > 0) {
            String value = this.text;
            if (value == null) {
                value = this.state.inputText;
                if (value == null) {
                    value = "";
                }
            }

            // Both ends of the range are the value's length: for "hi" the range is built from 2
            // and 2, and for an empty string from 0 and 0.
            AppLanguageState textValue = new AppLanguageState(value, TextRanges.of(value.length(), value.length()), null, 4, null);
            this.textState$delegate.setValue(textValue);
            // The callback receives the same string that was just stored into the text state.
            this.onInputChanged.invoke(value);
        }

        return Unit.INSTANCE;
    }
}

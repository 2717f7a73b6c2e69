/*
 * Three-argument coroutine lambda, receiving a flow collector, a throwable and a continuation.
 * When run, it logs a follow_up_questions_error analytics event with reason not_all_questions if
 * the answered count is below the number of expected answers. invoke copies the captured state
 * into a new instance bound to the caller's continuation and runs its body at once.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FollowUpValidator extends ArityLambda implements TriFunction {
    public final IntHolder answeredCount;
    public final List questions;
    public final int extraCount;
    public final FollowUpQuestionsHolder component;

   public FollowUpValidator(IntHolder answeredCount, List<String> questions, int extraCount, FollowUpQuestionsHolder component, CoroutineContinuation<? super FollowUpValidator> continuation) {
      super(3, continuation);
      this.answeredCount = answeredCount;
      this.questions = questions;
      this.extraCount = extraCount;
      this.component = component;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      FlowCollector collector = (FlowCollector) o;
      Throwable error = (Throwable) o1;
      CoroutineContinuation continuation = (CoroutineContinuation) o2;
      int extraCount = this.extraCount;
      FollowUpQuestionsHolder component = this.component;
      // Each call makes a new instance with the same counter holder, question list, extra count
      // and component, but with the caller's continuation, then runs it with Unit as the result.
      return new FollowUpValidator(this.answeredCount, this.questions, extraCount, component, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before the count is checked.
      ResultKt.throwOnFailure(result);
      // The expected total is the question count plus extraCount. For example, with 3 questions
      // and extraCount 1 the threshold is 4, so a count of 3 logs the event and 4 or more does
      // not. The holder is shared by reference, so its value at the moment this runs is what
      // counts.
      if (this.answeredCount.value < this.questions.size() + this.extraCount) {
         ChatAnalytics analytics = this.component.analytics;
         analytics.logEvent("follow_up_questions_error", new Pair<>("reason", "not_all_questions"));
      }

      return Unit.INSTANCE;
   }
}

/*
 * Wraps one call to a mediation adapter's getToken as a suspendable two-argument lambda that
 * captures the adapter, the context and the parameters. invoke uses create to build a fresh
 * instance bound to the given continuation, then runs invokeSuspend. invokeSuspend rethrows any
 * failure passed in as the result and returns whatever getToken returns.
 */
package unnamed;

import android.content.Context;

import io.meltavan.sdk.mediation.MediationAdapter;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TokenFetcher extends ArityLambda implements Function2 {
   public final MediationAdapter adapter;
   public final Context context;
   public final Map params;

   public TokenFetcher(MediationAdapter<?> adapter, Context context, Map<String, ? extends Object> params, Continuation2<? super TokenFetcher> continuation) {
      // Arity 2 matches Function2, and the continuation is handed to the base lambda.
      super(2, (Continuation2) continuation);
      this.adapter = adapter;
      this.context = context;
      this.params = params;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      Context context = this.context;
      Map params = this.params;
      return new TokenFetcher(this.adapter, context, params, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((TokenFetcher)create((CoroutineScope2)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Context context = this.context;
      Map params = this.params;
      return this.adapter.getToken(context, params);
   }
}

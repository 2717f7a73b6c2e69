/*
 * Adapts a Kotlin two-argument function to java.util.function.BiFunction. The kind chooses the
 * concrete type the stored function is cast to and the type of result returned. Kinds 0 to 3
 * return an ErrorContext2, kind 4 returns Unit, and any other kind returns an Integer. The stored
 * function must match its kind, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Set;
import java.util.function.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiFunctionDispatcher implements BiFunction {
    public final int kind;
    public final Function2 function;

    public BiFunctionDispatcher(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second) {
        Function2 function = this.function;
        switch (this.kind) {
            case 0:
                ScopedLaunchFunction scopedLaunchFunction = (ScopedLaunchFunction) function;
                // Reading this static field makes CreativeLabApiImpl initialize before the call
                // runs. Kinds 1 to 3 do the same.
                Set set = CreativeLabApiImpl.GENERATION_TYPES;
                return (ErrorContext2) scopedLaunchFunction.invoke(first, second);
            case 1:
                ContentLambda5 contentLambda = (ContentLambda5) function;
                Set set2 = CreativeLabApiImpl.GENERATION_TYPES;
                return (ErrorContext2) contentLambda.invoke(first, second);
            case 2:
                ScopedLaunchFunction scopedLaunchFunction2 = (ScopedLaunchFunction) function;
                Set set3 = CreativeLabApiImpl.GENERATION_TYPES;
                return (ErrorContext2) scopedLaunchFunction2.invoke(first, second);
            case 3:
                LambdaAdapter lambdaAdapter = (LambdaAdapter) function;
                Set set4 = CreativeLabApiImpl.GENERATION_TYPES;
                return (ErrorContext2) lambdaAdapter.invoke(first, second);
            case 4:
                ComposeContentLambda6 composeContentLambda = (ComposeContentLambda6) function;
                // The second argument must be a Throwable or null, or the cast fails.
                return (Unit) composeContentLambda.invoke(first, (Throwable) second);
            default:
                DispatchFunction22 dispatchFunction = (DispatchFunction22) function;
                // Reading INSTANCE makes ConfigCache initialize before the function runs.
                ConfigCache configCache = ConfigCache.INSTANCE;
                return (Integer) dispatchFunction.invoke(first, second);
        }
    }
}

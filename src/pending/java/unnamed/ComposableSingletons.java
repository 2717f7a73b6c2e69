/*
 * Holds one shared instance and four composable lambdas with identical bodies, each built once
 * with its own integer key. When run, each lambda checks its changed flags and asks the composer
 * whether to execute. If it executes, it only reads ComposeNodeDefaults.KEY and emits nothing;
 * otherwise it skips to the end of its group. Each returns Unit in both cases.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The first lambda, keyed by -39202156; its second argument is the packed changed-flags
     * integer.
     */
    public static final ComposableLambdaImpl lambda$minus39202156 = new ComposableLambdaImpl(-39202156, false, (Function2<Composer, Integer, Unit>) (composer, num) -> {
        int intValue = num.intValue();
        // Low two bits equal to 2 count as unchanged; any other pattern counts as changed. For
        // example, flags 0 or 3 give true and flags 6 give false.
        boolean changed = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            // The execute path only reads the key constant, so this lambda produces no output.
            ComposeNodeKey composeNodeDefaults = ComposeNodeDefaults.KEY;
        } else {
            // On the skip path the composer jumps past this lambda's group, keeping what was there
            // before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Same body as the lambda above, under key 1582488484.
     */
    public static final ComposableLambdaImpl lambda$1582488484 = new ComposableLambdaImpl(1582488484, false, (Function2<Composer, Integer, Unit>) (composer, num) -> {
        int intValue = num.intValue();
        boolean changed = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            ComposeNodeKey composeNodeDefaults = ComposeNodeDefaults.KEY;
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Same body again, under key 414328099.
     */
    public static final ComposableLambdaImpl lambda$414328099 = new ComposableLambdaImpl(414328099, false, (Function2<Composer, Integer, Unit>) (composer, num) -> {
        int intValue = num.intValue();
        boolean changed = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            ComposeNodeKey composeNodeDefaults = ComposeNodeDefaults.KEY;
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Same body again, under key -1514016380.
     */
    public static final ComposableLambdaImpl lambda$minus1514016380 = new ComposableLambdaImpl(-1514016380, false, (Function2<Composer, Integer, Unit>) (composer, num) -> {
        int intValue = num.intValue();
        boolean changed = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            ComposeNodeKey composeNodeDefaults = ComposeNodeDefaults.KEY;
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
}

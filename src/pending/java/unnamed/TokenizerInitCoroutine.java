/*
 * Coroutine body that builds a TokenMap with one entry per encoding constant and installs it on
 * the owning TokenCounter, logging start and completion under the "Tokenizer" tag. create and
 * invoke start a fresh instance for each call. invokeSuspend contains no suspension point, so it
 * runs to the end in one step.
 */
package unnamed;

import timber.log.Timber;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TokenizerInitCoroutine extends SuspendLambda implements Function2 {
    public final TokenCounter owner;

    public TokenizerInitCoroutine(TokenCounter tokenCounter, Continuation<? super TokenizerInitCoroutine> completion) {
        super(2, completion);
        this.owner = tokenCounter;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new TokenizerInitCoroutine(this.owner, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation copies the owner into a new instance and runs it with Unit as the
        // initial result.
        return ((TokenizerInitCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any map is built.
        ResultKt.throwOnFailure($result);
        AppLogger.Sink sink = AppLogger.sink;
        sink.setTag("Tokenizer");
        sink.info("initialization start");
        TokenMap map = new TokenMap();
        for (EncodingType encodingType : EncodingType.values()) {
            // The switch map translates each constant's ordinal to cases 1 to 5. These pick
            // EncodingFactory variants 0 to 4, which compute the value stored under the constant's
            // label.
            switch (EncodingSwitchMap.$SwitchMap$unnamed$EncodingType[encodingType.ordinal()]) {
                case 1:
                    ConcurrentHashMap concurrentHashMap = map.map;
                    String utf8 = encodingType.label;
                    // computeIfAbsent only computes when the label is absent, so constants that
                    // share a label keep the first computed value.
                    concurrentHashMap.computeIfAbsent(utf8, new EncodingFactory(0));
                    break;
                case 2:
                    ConcurrentHashMap concurrentHashMap2 = map.map;
                    String utf16 = encodingType.label;
                    concurrentHashMap2.computeIfAbsent(utf16, new EncodingFactory(1));
                    break;
                case 3:
                    ConcurrentHashMap concurrentHashMap3 = map.map;
                    String euckr = encodingType.label;
                    concurrentHashMap3.computeIfAbsent(euckr, new EncodingFactory(2));
                    break;
                case 4:
                    ConcurrentHashMap concurrentHashMap4 = map.map;
                    String sjis = encodingType.label;
                    concurrentHashMap4.computeIfAbsent(sjis, new EncodingFactory(3));
                    break;
                case 5:
                    ConcurrentHashMap concurrentHashMap5 = map.map;
                    String big5 = encodingType.label;
                    concurrentHashMap5.computeIfAbsent(big5, new EncodingFactory(4));
                    break;
                // An unknown constant abandons the build: tokenTable is not assigned and
                // completion is not logged.
                default:
                    CoroutineErrors.report(StringHelpers.concatTwo("Unknown encoding type ", encodingType.label));
                    return null;
            }
        }
        // Assigned only after every constant has been processed, so a partly filled map is never
        // assigned.
        this.owner.tokenTable = map;
        AppLogger.Sink sink2 = AppLogger.sink;
        sink2.setTag("Tokenizer");
        sink2.info("initialization complete");
        return Unit.INSTANCE;
    }
}

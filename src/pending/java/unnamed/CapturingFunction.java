/*
 * Function1 whose behavior is picked by kind, using six untyped captured values. Kind 0 receives
 * an EffectScope, groups four state holders into a CompositeState, adds it to the controller's
 * states list and returns a VideoPreviewDisposable over the controller, that state and the config.
 * Every other kind receives a LazyListScope and registers one lazy item per entry of the captured
 * list, with keys, content types and item content built from the other captures.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapturingFunction implements Function1 {
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;

    @Override
    public final Object invoke(Object obj) {
        Object result;
        Object obj2 = obj;
        // Each branch casts the captures to its own expected types, so the order of constructor
        // arguments must match the kind that is passed.
        switch (this.kind) {
            case 0: {
                PlayerController playerController = (PlayerController) this.captured1;
                MutableStateHolder first = (MutableStateHolder) this.captured2;
                MutableStateHolder second = (MutableStateHolder) this.captured3;
                MutableStateHolder third = (MutableStateHolder) this.captured4;
                MutableStateHolder fourth = (MutableStateHolder) this.captured5;
                ContextBoundConfig config = (ContextBoundConfig) this.captured6;
                ((EffectScope) obj2).getClass();
                CompositeState compositeState = new CompositeState(first, second, third, fourth);
                ((AdapterContract) playerController).states.add(compositeState);
                result = new VideoPreviewDisposable(playerController, compositeState, config);
                break;
            }
            default: {
                List items = (List) this.captured1;
                String label = (String) this.captured2;
                Function1 firstCallback = (Function1) this.captured3;
                Function1 secondCallback = (Function1) this.captured4;
                Function1 thirdCallback = (Function1) this.captured5;
                Function2 content = (Function2) this.captured6;
                LazyListScope scope = (LazyListScope) obj2;
                scope.getClass();
                KeySelector keySelector = new KeySelector(17);
                Placeholder placeholder = Placeholder.INSTANCE;
                // The key lambda, the content-type lambda and the item block all receive the same
                // list, and this size fixes how many items are registered.
                int size = items.size();
                ListKeyLambda keyLambda = new ListKeyLambda(keySelector, items);
                ListContentTypeLambda contentTypeLambda = new ListContentTypeLambda(placeholder, items);
                LazyListItemsBuilder block = new LazyListItemsBuilder(
                        items,
                        label,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        content);
                // The item block is wrapped in a ComposableLambdaImpl with a fixed key and tracked
                // set to true before being handed to items.
                ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-1117249557, true, block);
                ((LazyListHost) scope).items(size, keyLambda, contentTypeLambda, itemContent);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    public CapturingFunction(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
    }
}

/*
 * Composable lambda that, for each scope record, keeps a remembered effect factory keyed by state,
 * key and items. It stores the record in items.entries under key and renders content with a
 * remembered scope wrapper. Compose matches remembered slots by position, so the order of the
 * rememberedValue calls must not change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldContentLambda2 extends AbstractLambda implements TriFunction {
    public final FlowConsumerRef state;
    public final Object key;
    public final KeyCache items;
    public final QuadFunction content;

    public ScaffoldContentLambda2(FlowConsumerRef state, Object key, KeyCache items, QuadFunction content) {
        super(3);
        this.state = state;
        this.key = key;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScopeRecord scope = (ScopeRecord) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit of mask 6 is set, the scope's change state is unknown, so it is
        // compared now. Bit 8 chooses changedInstance over changed, and the result adds 4 if the
        // scope changed or 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changedInstance(scope) : composer.changed(scope)) ? 4 : 2;
        }
        // z is false only when the masked bits equal 18. For example, 0x12 masks to 18 and may
        // skip, while 0x14 masks to 0x10 and must run.
        boolean z = (intValue & 0x13) != 18;
        int i = intValue & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(z, i)) {
            ThemeTokenSet tokens = ThemeTokens.DEFAULT;
            FlowConsumerRef state = this.state;
            boolean changed = impl.changedInstance(state);
            Object key = this.key;
            boolean z1 = changed | impl.changed(key);
            KeyCache items = this.items;
            boolean z2 = z1 | impl.changed(items);
            Object remembered = impl.rememberedValue();
            ComposerCompanion companion = Composer.Companion;
            l1: {
                // Any changed input forces a new ScopeFactory2. Otherwise the stored factory is
                // reused, so the same function instance reaches launchOnKey.
                if (!z2) {
                    companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break l1;
                    }
                }
                remembered = new ScopeFactory2(state, key, items);
                impl.updateRememberedValue(remembered);
            }
            EffectRunner.launchOnKey(scope, (Function1) remembered, impl);
            KeyedStore entries = items.entries;
            scope.getClass();
            entries.put(key, ((ScopeRecordImpl) scope).record);
            Object scopeValue = impl.rememberedValue();
            companion.getClass();
            // This wrapper depends on no inputs, so once created it keeps the first scope it was
            // given across recompositions.
            if (scopeValue == Composer.Companion.getEmpty()) {
                scopeValue = new ScopeValue(scope);
                impl.updateRememberedValue(scopeValue);
            }
            ScopeValue value = (ScopeValue) scopeValue;
            this.content.invoke(value, key, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

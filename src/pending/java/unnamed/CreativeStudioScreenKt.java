/*
 * Composes the creative studio screen for one tool. It resolves a CreativeLabViewModel with a
 * factory lambda built from the tool id, title and prompts, fetches an ImageRepository from the
 * current KoinScope, and routes three result-bus keys to view-model callbacks. It then launches an
 * effect built from the view model, the caller's callbacks, context, resources, focus, input
 * controller and navigable. It hands the collected UI state and a long list of view-model
 * callbacks to MenuScaffold, and a restriction in that state adds an ErrorDialog. Cached objects
 * are rebuilt only when the values they capture change, and the function registers itself to be
 * rerun with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CreativeStudioScreenKt {
    public static final void CreativeStudioScreen(String creativeToolId, String title, ArrayList preFilledPrompts, StateHolder3 resultBus, Function1 onBackClick, Function2 onMagicGenerate, Function0 onSubscribeClick, Function2 onPickedLowResImage, Function1 onCreditsLow, Function1 onImageTooLarge, Function1 onVideoInfoClick, TriFunction onNavigateToVideo, Function2 onAttachImages, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1412953254);
        // Packs Compose's change info. Bit 0 comes from i, and each of the first ten parameters
        // gets a three-bit slot starting at bit 1, holding 4 (changed) or 2 (unchanged) shifted
        // into place. For example, title at bits 4-6 is 32 or 16, and onImageTooLarge at bits
        // 28-30 is 536870912 or 268435456. The skip test masks bit 0 plus the lowest bit of every
        // slot with 306783379 and compares the result with 306783378, the pattern where every slot
        // reads unchanged and bit 0 is clear.
        int dirty = i | (impl.changed(creativeToolId) ? 4 : 2) | (impl.changed(title) ? 32 : 16) | (impl.changed(preFilledPrompts) ? 256 : 128) | (impl.changed(resultBus) ? 2048 : 1024) | (impl.changedInstance(onBackClick) ? 16384 : 8192) | (impl.changedInstance(onMagicGenerate) ? 131072 : 65536) | (impl.changedInstance(onSubscribeClick) ? 1048576 : 524288) | (impl.changedInstance(onPickedLowResImage) ? 8388608 : 4194304) | (impl.changedInstance(onCreditsLow) ? 67108864 : 33554432) | (impl.changedInstance(onImageTooLarge) ? 536870912 : 268435456);
        // The last three callbacks do not fit in the first word, so they go into a second word
        // whose slots start again at bit 1. Masking with 147 keeps bit 0 and each slot's lowest
        // bit, and 146 is the all-unchanged pattern, so a change to any of these three also runs
        // the body.
        int dirty2 = (impl.changedInstance(onVideoInfoClick) ? 4 : 2) | (impl.changedInstance(onNavigateToVideo) ? 32 : 16) | (impl.changedInstance(onAttachImages) ? 256 : 128);
        // The body is skipped when no parameter has changed
        if (impl.shouldExecute((dirty & 306783379) != 306783378 || (dirty2 & 147) != 146, dirty & 1)) {
            ComposeKey composeKey = ComposeNodeDefaults.KEY;
            // True when the tool id, title or prompt-list slot holds its changed value (4, 32 or
            // 256). Only then is the lambda capturing those three values rebuilt, so the
            // view-model lookup receives a new lambda only for new screen arguments.
            boolean changed = ((dirty & 14) == 4) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object remembered = impl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchingFunction0(creativeToolId, title, preFilledPrompts, 10);
                impl.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            // The view model lives in the nearest ViewModelStoreOwner; when none is provided,
            // error is called and none of the remaining body runs.
            ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(impl);
            if (owner == null) {
                CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras creationExtras = ViewModelKeyFactory.defaultExtras(owner);
            KoinScope koinScope = KoinScopeProvider.currentScope(impl);
            ReflectionFactory reflection = ClassReflection.FACTORY;
            // Looks up or creates the CreativeLabViewModel in the owner's store, using the owner's
            // default creation extras, the current KoinScope and the remembered lambda. Every
            // callback built later captures this one instance.
            CreativeLabViewModel creativeLabViewModel = (CreativeLabViewModel) ViewModelResolver.resolve(reflection.classReference(CreativeLabViewModel.class), owner.getViewModelStore(), creationExtras, null, koinScope, function0);
            KoinScope imageScope = KoinScopeProvider.currentScope(impl);
            // The first comparison is always against null, so this cache depends on the scope
            // alone. The ImageRepository is fetched from the scope once and fetched again only if
            // the current scope instance changes.
            boolean changed3 = impl.changed(null) | impl.changed(imageScope);
            Object remembered2 = impl.rememberedValue();
            if (changed3 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = imageScope.get(reflection.classReference(ImageRepository.class), null, null);
                impl.updateRememberedValue(remembered2);
            }
            ImageRepository imageRepository = (ImageRepository) remembered2;
            LifecycleEffects.observeLifecycle(creativeLabViewModel, impl, CreativeLabViewModel.STABILITY);
            boolean changed4 = impl.changedInstance(creativeLabViewModel);
            Object remembered3 = impl.rememberedValue();
            if (changed4 || remembered3 == Composer.Companion.getEmpty()) {
                // jv4 is built with indexes 0 to 3 for four separate callbacks on the same view
                // model. Each one is cached in its own slot and recreated only when the view-model
                // instance changes.
                remembered3 = new jv4(creativeLabViewModel, 0);
                impl.updateRememberedValue(remembered3);
            }
            // Passes the view model as the key together with the index-0 callback.
            CoroutineLaunchers.launchOnKey(creativeLabViewModel, (Function1) remembered3, impl);
            boolean changed5 = impl.changedInstance(creativeLabViewModel);
            Object remembered4 = impl.rememberedValue();
            if (changed5 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new jv4(creativeLabViewModel, 1);
                impl.updateRememberedValue(remembered4);
            }
            Function1 function1 = (Function1) remembered4;
            // (dirty >> 9) & 14 moves resultBus's slot from bits 10-12 down to bits 1-3, the slot
            // of the listener's first parameter, so the listener learns whether the bus changed. A
            // changed bus sets 2048, and 2048 >> 9 = 4, then 4 & 14 = 4. An unchanged bus gives
            // 1024 >> 9 = 2. The same value goes to all three listeners.
            ResultListener3.listen(resultBus, "creative_studio_returned_prompt", function1, impl, (dirty >> 9) & 14);
            boolean changed6 = impl.changedInstance(creativeLabViewModel);
            Object remembered5 = impl.rememberedValue();
            if (changed6 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new jv4(creativeLabViewModel, 2);
                impl.updateRememberedValue(remembered5);
            }
            Function1 function12 = (Function1) remembered5;
            ResultListener3.listen(resultBus, "creative_studio_returned_edit_uri", function12, impl, (dirty >> 9) & 14);
            boolean changed7 = impl.changedInstance(creativeLabViewModel);
            Object remembered6 = impl.rememberedValue();
            if (changed7 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new jv4(creativeLabViewModel, 3);
                impl.updateRememberedValue(remembered6);
            }
            ResultListener3.listen(resultBus, "creative_studio_select_create_tab", (Function1) remembered6, impl, (dirty >> 9) & 14);
            // Unlike the other cached values, this one has no key, so a single FocusRequester is
            // kept for as long as this part of the composition exists. It is shared by the effect
            // and MenuScaffold.
            Object remembered7 = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered7 == empty) {
                remembered7 = new FocusRequester();
                impl.updateRememberedValue(remembered7);
            }
            FocusRequester focusRequester = (FocusRequester) remembered7;
            // These four values come from composition locals and are read on every run. They feed
            // only the effect and, for the context, the restriction dialog.
            InputController inputController = (InputController) impl.consume(TimeDefaults.LOCAL_INPUT_CONTROLLER);
            Navigable navigable = (Navigable) impl.consume(TimeDefaults.LOCAL_NAVIGABLE);
            Context context2 = (Context) impl.consume(AndroidLocals.LOCAL_CONTEXT);
            Resources resources2 = (Resources) impl.consume(AndroidLocals.LOCAL_RESOURCES);
            // The effect is rebuilt when the view model, context, resources, input controller or
            // navigable instance changes. It is also rebuilt when a callback it captures holds its
            // changed value: onBackClick (16384 in mask 57344), onMagicGenerate, onSubscribeClick,
            // onPickedLowResImage and onImageTooLarge in dirty, and onVideoInfoClick,
            // onNavigateToVideo and onAttachImages in dirty2. onCreditsLow is not a key because it
            // goes straight to MenuScaffold instead.
            boolean changed8 = impl.changedInstance(creativeLabViewModel) | ((dirty & 3670016) == 1048576) | ((dirty & 57344) == 16384) | ((458752 & dirty) == 131072) | ((29360128 & dirty) == 8388608) | impl.changedInstance(context2) | impl.changedInstance(resources2);
            boolean changed9 = changed8 | ((dirty2 & 112) == 32) | ((896 & dirty2) == 256) | impl.changed(inputController) | impl.changedInstance(navigable) | ((dirty & 1879048192) == 536870912) | ((dirty2 & 14) == 4);
            Object remembered8 = impl.rememberedValue();
            if (changed9 || remembered8 == empty) {
                nw4 effect = new nw4(creativeLabViewModel, onSubscribeClick, onBackClick, onMagicGenerate, onPickedLowResImage, context2, resources2, onNavigateToVideo, onAttachImages, focusRequester, inputController, navigable, onImageTooLarge, onVideoInfoClick, null);
                impl.updateRememberedValue(effect);
                remembered8 = effect;
            }
            // Hands the view model and the remembered nw4 to launchOnEffect; the view model is the
            // value passed in the key position.
            CoroutineLaunchers.launchOnEffect(impl, creativeLabViewModel, (Function2) remembered8);
            // The collected State's value is read right here, so each run of this function passes
            // the latest CreativeLabViewState to MenuScaffold and to the restriction check below.
            CreativeLabViewModel.CreativeLabViewState viewState = (CreativeLabViewModel.CreativeLabViewState) StateCollectors.collectAsState(creativeLabViewModel.getUiState(), impl).getValue();
            // From here through hw4, each callback wraps only the view model and is keyed only on
            // its identity. As a result, MenuScaffold receives the same callback instances on
            // every recomposition that keeps the same view model.
            boolean changed10 = impl.changedInstance(creativeLabViewModel);
            Object remembered10 = impl.rememberedValue();
            if (changed10 || remembered10 == empty) {
                remembered10 = new ow4(creativeLabViewModel);
                impl.updateRememberedValue(remembered10);
            }
            FunctionModifiers functionModifiers = (FunctionModifiers) remembered10;
            boolean changed11 = impl.changedInstance(creativeLabViewModel);
            Object remembered11 = impl.rememberedValue();
            if (changed11 || remembered11 == empty) {
                remembered11 = new pw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered11);
            }
            FunctionModifiers functionModifiers2 = (FunctionModifiers) remembered11;
            boolean changed12 = impl.changedInstance(creativeLabViewModel);
            Object remembered12 = impl.rememberedValue();
            if (changed12 || remembered12 == empty) {
                remembered12 = new qw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered12);
            }
            FunctionModifiers functionModifiers3 = (FunctionModifiers) remembered12;
            boolean changed13 = impl.changedInstance(creativeLabViewModel);
            Object remembered13 = impl.rememberedValue();
            if (changed13 || remembered13 == empty) {
                remembered13 = new rw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered13);
            }
            FunctionModifiers functionModifiers4 = (FunctionModifiers) remembered13;
            boolean changed14 = impl.changedInstance(creativeLabViewModel);
            Object remembered14 = impl.rememberedValue();
            if (changed14 || remembered14 == empty) {
                remembered14 = new lv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered14);
            }
            FunctionModifiers functionModifiers5 = (FunctionModifiers) remembered14;
            boolean changed15 = impl.changedInstance(creativeLabViewModel);
            Object remembered15 = impl.rememberedValue();
            if (changed15 || remembered15 == empty) {
                remembered15 = new mv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered15);
            }
            FunctionModifiers functionModifiers6 = (FunctionModifiers) remembered15;
            boolean changed16 = impl.changedInstance(creativeLabViewModel);
            Object remembered16 = impl.rememberedValue();
            if (changed16 || remembered16 == empty) {
                remembered16 = new nv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered16);
            }
            FunctionModifiers functionModifiers7 = (FunctionModifiers) remembered16;
            boolean changed17 = impl.changedInstance(creativeLabViewModel);
            Object remembered17 = impl.rememberedValue();
            if (changed17 || remembered17 == empty) {
                remembered17 = new ov4(creativeLabViewModel);
                impl.updateRememberedValue(remembered17);
            }
            FunctionModifiers functionModifiers8 = (FunctionModifiers) remembered17;
            boolean changed18 = impl.changedInstance(creativeLabViewModel);
            Object remembered18 = impl.rememberedValue();
            if (changed18 || remembered18 == empty) {
                remembered18 = new pv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered18);
            }
            FunctionModifiers functionModifiers9 = (FunctionModifiers) remembered18;
            boolean changed19 = impl.changedInstance(creativeLabViewModel);
            Object remembered19 = impl.rememberedValue();
            if (changed19 || remembered19 == empty) {
                remembered19 = new qv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered19);
            }
            FunctionModifiers functionModifiers10 = (FunctionModifiers) remembered19;
            boolean changed20 = impl.changedInstance(creativeLabViewModel);
            Object remembered20 = impl.rememberedValue();
            if (changed20 || remembered20 == empty) {
                remembered20 = new rv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered20);
            }
            FunctionModifiers functionModifiers11 = (FunctionModifiers) remembered20;
            boolean changed21 = impl.changedInstance(creativeLabViewModel);
            Object remembered21 = impl.rememberedValue();
            if (changed21 || remembered21 == empty) {
                remembered21 = new sv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered21);
            }
            FunctionModifiers functionModifiers12 = (FunctionModifiers) remembered21;
            boolean changed22 = impl.changedInstance(creativeLabViewModel);
            Object remembered22 = impl.rememberedValue();
            if (changed22 || remembered22 == empty) {
                remembered22 = new tv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered22);
            }
            FunctionModifiers functionModifiers13 = (FunctionModifiers) remembered22;
            boolean changed23 = impl.changedInstance(creativeLabViewModel);
            Object remembered23 = impl.rememberedValue();
            if (changed23 || remembered23 == empty) {
                remembered23 = new uv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered23);
            }
            FunctionModifiers functionModifiers14 = (FunctionModifiers) remembered23;
            boolean changed24 = impl.changedInstance(creativeLabViewModel);
            Object remembered24 = impl.rememberedValue();
            if (changed24 || remembered24 == empty) {
                remembered24 = new vv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered24);
            }
            FunctionModifiers functionModifiers15 = (FunctionModifiers) remembered24;
            boolean changed25 = impl.changedInstance(creativeLabViewModel);
            Object remembered25 = impl.rememberedValue();
            if (changed25 || remembered25 == empty) {
                remembered25 = new wv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered25);
            }
            FunctionModifiers functionModifiers16 = (FunctionModifiers) remembered25;
            boolean changed26 = impl.changedInstance(creativeLabViewModel);
            Object remembered26 = impl.rememberedValue();
            if (changed26 || remembered26 == empty) {
                remembered26 = new xv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered26);
            }
            FunctionModifiers functionModifiers17 = (FunctionModifiers) remembered26;
            boolean changed27 = impl.changedInstance(creativeLabViewModel);
            Object remembered27 = impl.rememberedValue();
            if (changed27 || remembered27 == empty) {
                remembered27 = new yv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered27);
            }
            FunctionModifiers functionModifiers18 = (FunctionModifiers) remembered27;
            boolean changed28 = impl.changedInstance(creativeLabViewModel);
            Object remembered28 = impl.rememberedValue();
            if (changed28 || remembered28 == empty) {
                remembered28 = new zv4(creativeLabViewModel);
                impl.updateRememberedValue(remembered28);
            }
            FunctionModifiers functionModifiers19 = (FunctionModifiers) remembered28;
            boolean changed29 = impl.changedInstance(creativeLabViewModel);
            Object remembered29 = impl.rememberedValue();
            if (changed29 || remembered29 == empty) {
                remembered29 = new aw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered29);
            }
            FunctionModifiers functionModifiers20 = (FunctionModifiers) remembered29;
            boolean changed30 = impl.changedInstance(creativeLabViewModel);
            Object remembered30 = impl.rememberedValue();
            if (changed30 || remembered30 == empty) {
                remembered30 = new bw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered30);
            }
            FunctionModifiers functionModifiers21 = (FunctionModifiers) remembered30;
            boolean changed31 = impl.changedInstance(creativeLabViewModel);
            Object remembered31 = impl.rememberedValue();
            if (changed31 || remembered31 == empty) {
                remembered31 = new cw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered31);
            }
            FunctionModifiers functionModifiers22 = (FunctionModifiers) remembered31;
            boolean changed32 = impl.changedInstance(creativeLabViewModel);
            Object remembered32 = impl.rememberedValue();
            if (changed32 || remembered32 == empty) {
                remembered32 = new dw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered32);
            }
            FunctionModifiers functionModifiers23 = (FunctionModifiers) remembered32;
            boolean changed33 = impl.changedInstance(creativeLabViewModel);
            Object remembered33 = impl.rememberedValue();
            if (changed33 || remembered33 == empty) {
                remembered33 = new ew4(creativeLabViewModel);
                impl.updateRememberedValue(remembered33);
            }
            FunctionModifiers functionModifiers24 = (FunctionModifiers) remembered33;
            // pageState is read straight from the view model on every run and is not cached,
            // unlike the callbacks around it.
            PageState pageState = creativeLabViewModel.pageState;
            boolean changed34 = impl.changedInstance(creativeLabViewModel);
            Object remembered34 = impl.rememberedValue();
            if (changed34 || remembered34 == empty) {
                remembered34 = new fw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered34);
            }
            FunctionModifiers functionModifiers25 = (FunctionModifiers) remembered34;
            boolean changed35 = impl.changedInstance(creativeLabViewModel);
            Object remembered35 = impl.rememberedValue();
            if (changed35 || remembered35 == empty) {
                remembered35 = new gw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered35);
            }
            FunctionModifiers functionModifiers26 = (FunctionModifiers) remembered35;
            boolean changed36 = impl.changedInstance(creativeLabViewModel);
            Object remembered36 = impl.rememberedValue();
            if (changed36 || remembered36 == empty) {
                remembered36 = new hw4(creativeLabViewModel);
                impl.updateRememberedValue(remembered36);
            }
            // Only onCreditsLow's change bits are forwarded. Its slot at bits 25-27 (67108864
            // changed, 33554432 unchanged) is shifted right by 6 to bits 19-21 and masked with
            // 3670016, giving 1048576 or 524288. Every other argument goes in without change bits,
            // and the other change word is 0.
            MenuScaffoldKt.MenuScaffold(viewState, imageRepository, (Function0) functionModifiers, (Function1) functionModifiers2, (Function0) functionModifiers3, (Function0) functionModifiers4, (Function1) functionModifiers5, (Function0) functionModifiers6, (Function1) functionModifiers7, (Function1) functionModifiers8, (Function1) functionModifiers9, (Function1) functionModifiers10, (Function1) functionModifiers11, (Function0) functionModifiers12, (Function0) functionModifiers13, (Function1) functionModifiers14, (Function0) functionModifiers15, (Function0) functionModifiers16, (Function1) functionModifiers17, (Function1) functionModifiers18, (Function0) functionModifiers19, (Function0) functionModifiers20, (Function0) functionModifiers21, (Function1) functionModifiers22, (Function1) functionModifiers23, (Function1) functionModifiers24, onCreditsLow, pageState, (Function1) functionModifiers25, (Function2) functionModifiers26, (TriFunction) remembered36, focusRequester, impl, 0, (dirty >> 6) & 3670016);
            // A restriction in the state adds an ErrorDialog after MenuScaffold; without one, an
            // empty group is still opened and closed.
            RestrictionState restrictionState = viewState.restriction;
            if (restrictionState == null) {
                // Each branch opens a replace group with its own key. The dialog's cached
                // callbacks therefore sit in their own group and are dropped when the restriction
                // goes away, rather than occupying slots the empty branch would use.
                impl.startReplaceGroup(1691389440);
                impl.endReplaceGroup(false);
            } else {
                impl.startReplaceGroup(1691389441);
                boolean changed37 = impl.changedInstance(creativeLabViewModel);
                Object remembered37 = impl.rememberedValue();
                if (changed37 || remembered37 == empty) {
                    remembered37 = new iw4(creativeLabViewModel);
                    impl.updateRememberedValue(remembered37);
                }
                FunctionModifiers functionModifiers27 = (FunctionModifiers) remembered37;
                boolean changed38 = impl.changedInstance(creativeLabViewModel);
                Object remembered38 = impl.rememberedValue();
                if (changed38 || remembered38 == empty) {
                    remembered38 = new jw4(creativeLabViewModel);
                    impl.updateRememberedValue(remembered38);
                }
                FunctionModifiers functionModifiers28 = (FunctionModifiers) remembered38;
                // Only the context is a key here: this lambda captures context2 with index 1 and
                // does not depend on the view model.
                boolean changed39 = impl.changedInstance(context2);
                Object remembered39 = impl.rememberedValue();
                if (changed39 || remembered39 == empty) {
                    ContextLambda contextLambda = new ContextLambda(context2, 1);
                    impl.updateRememberedValue(contextLambda);
                    remembered39 = contextLambda;
                }
                ErrorDialog.show(restrictionState, (Function0) functionModifiers27, (Function0) functionModifiers28, (Function1) remembered39, null, impl, 0);
                Unit unit = Unit.INSTANCE;
                impl.endReplaceGroup(false);
            }
        } else {
            // When no parameter changed and no run is forced, the previous output of the whole
            // group is kept and none of the code above runs.
            impl.skipToGroupEnd();
        }
        // endRestartGroup may return null; otherwise kv4 stores every parameter plus the original
        // i, not the computed dirty. A restart therefore calls this function again with the same
        // arguments and recomputes the change bits from scratch.
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            kv4 restart = new kv4(creativeToolId, title, preFilledPrompts, resultBus, onBackClick, onMagicGenerate, onSubscribeClick, onPickedLowResImage, onCreditsLow, onImageTooLarge, onVideoInfoClick, onNavigateToVideo, onAttachImages, i);
            recomposeScope.updateScope(restart);
        }
    }
}

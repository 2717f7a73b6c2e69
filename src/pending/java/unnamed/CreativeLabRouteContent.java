/*
 * Renders one of four Compose screens, picked by routeKind: CreativeStudioScreen, EditorEntry,
 * ArtaCaseScreen or CreativeLabDetailScreen. invoke takes the route object, the Composer and a
 * boxed changed bitmask, sets the route's bits when the caller left them clear, and asks the
 * composer whether the body must run. When the body runs, it reads the route's getters, turns URI
 * strings into Uri values, and builds each callback from the shared viewModel, navigator and
 * stateHolder. Each callback is kept in the composer's remembered slots, so it is recreated only
 * when an object it captures reports a change. routeKind is final, so one instance always renders
 * the same screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.net.Uri;

import com.cyridex.feature_creative_lab.navigation.ArtaCaseRoute;
import com.cyridex.feature_creative_lab.navigation.CreativeLabDetailRoute;
import com.cyridex.feature_creative_lab.navigation.CreativeLabPresetRoute;
import com.cyridex.feature_creative_lab.navigation.CreativeLabRoute;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Serves four route screens from one TriFunction, picked by routeKind: 0, 1, 2, and any other
 * value. The three-argument constructor uses 3, which falls to the default branch. routeArg must
 * be that branch's route type, or the cast throws ClassCastException.
 */
public final class CreativeLabRouteContent implements TriFunction {
    /**
     * Chooses the switch branch in invoke. It is final, so every call on one instance takes the
     * same branch.
     */
    public final int routeKind;
    /**
     * Captured by callbacks in all four branches. The result of changedInstance on it decides when
     * those callbacks are rebuilt.
     */
    public final SerializableTypedList viewModel;
    /**
     * Captured by callbacks in all four branches. Blocks that capture only navigator are rebuilt
     * only when changedInstance reports it as changed.
     */
    public final NavigationHandler navigator;
    /**
     * Wherever stateHolder is part of a rebuild condition, it is checked with changed, not
     * changedInstance.
     */
    public final StateHolder3 stateHolder;

    /**
     * This is the only constructor that sets routeKind freely, so kinds 1 and 2 can only be
     * reached through it.
     */
    public CreativeLabRouteContent(NavigationHandler navigator, StateHolder3 stateHolder, SerializableTypedList viewModel, int routeKind) {
        // Any int is accepted. Every value outside 0 to 2 goes to the default branch, just as 3
        // does.
        this.routeKind = routeKind;
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
    }

    /**
     * Fixes routeKind to 0, the CreativeLabRoute branch.
     */
    public CreativeLabRouteContent(StateHolder3 stateHolder, SerializableTypedList viewModel, NavigationHandler navigator) {
        this.routeKind = 0;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    /**
     * Fixes routeKind to 3, which the default CreativeLabDetailRoute branch handles.
     */
    public CreativeLabRouteContent(SerializableTypedList viewModel, NavigationHandler navigator, StateHolder3 stateHolder) {
        this.routeKind = 3;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.stateHolder = stateHolder;
    }

    /**
     * A null changedArg throws NullPointerException when it is unboxed to int. A routeArg of the
     * wrong route type throws ClassCastException before the null check. Every branch returns
     * Unit.a, whether its body ran or was skipped.
     */
    @Override
    public final Object invoke(Object routeArg, Object composerArg, Object changedArg) {
        // Copies the fields into locals for the branches. Branch 0 still passes this.stateHolder
        // to its screen rather than the local.
        int kind = this.routeKind;
        StateHolder3 stateHolder = this.stateHolder;
        NavigationHandler navigator = this.navigator;
        SerializableTypedList viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                CreativeLabRoute route = (CreativeLabRoute) routeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // A null route fails here with NullPointerException, before any bit work.
                route.getClass();
                // Bits 2 and 4 describe the route. If the caller left both clear, the route is
                // checked here: 4 when the check returns true, 2 otherwise. Bit 8 chooses e over n
                // for that check.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((Composer) composer).n(route) : composer.changedInstance(route)) ? 4 : 2;
                }
                // Skipping is allowed only on the exact pattern 18 (bits 16 and 2 set, bit 1
                // clear). Example: changed 0 becomes 4 above, and 4 & 0x13 = 4, not 18, so the
                // body runs.
                boolean shouldCompose = (changed & 0x13) != 18;
                // Bit 1 goes to shouldExecute as its second argument, next to the skip decision.
                int forceBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                // Example: a caller passing 18 has set bit 2, so the route check above is skipped.
                // 18 & 0x13 is 18, so the composer is asked with false and 0.
                if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                    pmd marker = o74.a_4;
                    // The route's getters are read only on the composing path, after
                    // shouldExecute, so a skipped pass reads none of them.
                    String source = route.getSource();
                    String prompt = route.getPrompt();
                    Iterable attachedImageUris = route.getAttachedImageUris();
                    // Builds one Uri per string, in the same order. An empty list gives an empty
                    // ArrayList. A null element makes Uri.parse throw NullPointerException.
                    ArrayList imageUris = new ArrayList<>(vu3.p(attachedImageUris, 10));
                    // Each element is cast to String. An element of another type throws
                    // ClassCastException partway through, after the earlier Uris were added.
                    for (String uriString : (Iterable<String>) attachedImageUris) {
                        Uri uri = Uri.parse(uriString);
                        // Checks the parsed Uri for null before it is added to the list.
                        uri.getClass();
                        imageUris.add(uri);
                    }

                    // Each callback is remembered and only recreated when its captured holders change.
                    boolean invalid = composerImpl.changedInstance(viewModel);
                    // Each remember block reads the composer's next remembered slot in turn.
                    // Adding, removing or reordering a block would pair stored objects with the
                    // wrong reads on later passes.
                    Object cached = composerImpl.rememberedValue();
                    // A new y05 with tag 0 is stored when viewModel reports a change or the slot
                    // holds h74.b. Otherwise the stored object is reused as is.
                    if (invalid || cached == h74.b) {
                        cached = new y05(viewModel, 0);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 onViewModelAction = (Function1) cached;

                    // Uses the same viewModel condition as the block above but its own slot, which
                    // holds a vfb with tag 11.
                    invalid = composerImpl.changedInstance(viewModel);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new vfb(viewModel, 11);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function2 onViewModelPairAction = (Function2) cached;

                    // From here the conditions check navigator. These callbacks survive a
                    // viewModel change and are rebuilt only when navigator reports one.
                    invalid = composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new f6(navigator, 20);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 onNavigatorAction = (Function0) cached;

                    invalid = composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new w05(navigator, 2);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function2 onNavigatorPairAction = (Function2) cached;

                    invalid = composerImpl.changedInstance(viewModel);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new y05(viewModel, 1);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 onViewModelSecondAction = (Function1) cached;

                    invalid = composerImpl.changedInstance(viewModel);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new e15(viewModel);
                        composerImpl.updateRememberedValue(cached);
                    }
                    // The remembered object is cast to kla and then to Function1. A slot holding
                    // another type would throw ClassCastException here.
                    Function1 viewModelFunction = (Function1) (kla) cached;

                    // The callback is rebuilt when either holder changes. The non-short-circuit |
                    // runs both e calls on every pass, even when the first already returned true.
                    invalid = composerImpl.changedInstance(navigator) | composerImpl.changedInstance(viewModel);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        // y2 takes its tag, 24, first and then both holders, and it is used as a
                        // Function1.
                        cached = new y2(24, navigator, viewModel);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 onCombinedAction = (Function1) cached;

                    invalid = composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        // x05 with tag 1 is cast to TriFunction. Branches 1, 2 and the default use
                        // tags 2, 3 and 0 for the same shape.
                        cached = new x05(navigator, 1);
                        composerImpl.updateRememberedValue(cached);
                    }
                    TriFunction navigatorTripleAction = (TriFunction) cached;

                    invalid = composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new w05(navigator, 3);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function2 onNavigatorSecondPairAction = (Function2) cached;

                    // stateHolder is passed in directly rather than through a cached block, so in
                    // this branch it is part of no rebuild condition.
                    CreativeStudioScreenKt.CreativeStudioScreen(source, prompt, imageUris, this.stateHolder, onViewModelAction,
                            onViewModelPairAction, onNavigatorAction, onNavigatorPairAction, onViewModelSecondAction,
                            viewModelFunction, onCombinedAction, navigatorTripleAction, onNavigatorSecondPairAction,
                            composerImpl, 0);
                    pmd endMarker = o74.a_4;
                } else {
                    // This runs when W returns false: no route fields are read and no callback
                    // block runs on this pass.
                    composerImpl.skipToGroupEnd();
                }
                // The composing path and the skipping path both reach this return.
                return Unit.a;
            }
            // Kind 1 renders EditorEntry from the preset string and the optional image URI.
            case 1: {
                CreativeLabPresetRoute route = (CreativeLabPresetRoute) routeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                route.getClass();
                if ((changed & 6) == 0) {
                    // Same route check as branch 0. The result sets 4 or 2 in changed only when
                    // the caller left both bits clear.
                    changed |= ((changed & 8) == 0 ? ((Composer) composer).n(route) : composer.changedInstance(route)) ? 4 : 2;
                }
                // Example: changed 6 gives 6 & 0x13 = 2, not 18, so the composer is asked with
                // true and the body may run.
                boolean shouldCompose = (changed & 0x13) != 18;
                int forceBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                    pmd marker = o74.a_4;
                    String preset = route.getPreset();
                    String imageUri = route.getImageUri();
                    Uri uri;
                    // A null imageUri sends a null Uri to EditorEntry instead of failing.
                    if (imageUri != null) {
                        uri = Uri.parse(imageUri);
                        // Reached only when imageUri was non-null. It checks that parsing gave a
                        // non-null Uri.
                        uri.getClass();
                    } else {
                        uri = null;
                    }

                    // Cached w05 with tag 4. Branch 0 uses tags 2 and 3, and the default uses 0
                    // and 1.
                    boolean invalid = composerImpl.changedInstance(navigator);
                    Object cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new w05(navigator, 4);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function2 onNavigatorPairAction = (Function2) cached;

                    // stateHolder is checked with n while viewModel uses e. The bitwise | makes
                    // sure both always run.
                    invalid = composerImpl.changed(stateHolder) | composerImpl.changedInstance(viewModel);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new z05(stateHolder, viewModel, 0);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 onStateAction = (Function0) cached;

                    // Unlike the z05 block above, this one checks viewModel first and then
                    // navigator. The a15 tag is 0 here, 2 in branch 2 and 4 in the default.
                    invalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new a15(viewModel, navigator, 0);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 onViewModelNavigatorAction = (Function0) cached;

                    // This x05 callback has no local variable. The cast to TriFunction happens in
                    // the EditorEntry call, on the stored slot value.
                    invalid = composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new x05(navigator, 2);
                        composerImpl.updateRememberedValue(cached);
                    }
                    EditScreens.EditorEntry(preset, uri, onNavigatorPairAction, onStateAction, onViewModelNavigatorAction,
                            (TriFunction) cached, composerImpl, 0);
                } else {
                    // On a skipped pass the route's getters and every remember block are left out.
                    // The composer moves to the end of this group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.a;
            }
            // Kind 2 renders ArtaCaseScreen, and the only value it takes from the route is the
            // style id.
            case 2: {
                ArtaCaseRoute route = (ArtaCaseRoute) routeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                route.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((Composer) composer).n(route) : composer.changedInstance(route)) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 0x13) != 18;
                int forceBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                    pmd marker = o74.a_4;
                    // Read before any callback block, so the getter runs on every composing pass,
                    // even when no callback is rebuilt.
                    String styleId = route.getStyleId();

                    boolean invalid = composerImpl.changedInstance(navigator);
                    Object cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        // v3 with tag 17 is the one Function1 in this branch. It is rebuilt only
                        // when navigator reports a change.
                        cached = new v3(navigator, 17);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 onNavigatorAction = (Function1) cached;

                    // Same stateHolder-and-viewModel condition as in branch 1. Here z05 gets tag 1
                    // instead of 0.
                    invalid = composerImpl.changed(stateHolder) | composerImpl.changedInstance(viewModel);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new z05(stateHolder, viewModel, 1);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 onStateAction = (Function0) cached;

                    invalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        // a15 with tag 2. It is recreated when either viewModel or navigator
                        // reports a change.
                        cached = new a15(viewModel, navigator, 2);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 onViewModelNavigatorAction = (Function0) cached;

                    invalid = composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new x05(navigator, 3);
                        composerImpl.updateRememberedValue(cached);
                    }
                    // The screen gets the style id, four callbacks and the composer, and 0 as its
                    // changed value, so it must check its own arguments.
                    ArtaCaseScreenKt.ArtaCaseScreen(styleId, onNavigatorAction, onStateAction, onViewModelNavigatorAction,
                            (TriFunction) cached, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.a;
            }
            // Runs for routeKind 3 and for every value outside 0 to 2, and renders the detail
            // screen.
            default: {
                CreativeLabDetailRoute route = (CreativeLabDetailRoute) routeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                route.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((Composer) composer).n(route) : composer.changedInstance(route)) ? 4 : 2;
                }
                // Same skip rule as the other branches: only the exact pattern 18 after the
                // masking lets the composer skip.
                boolean shouldCompose = (changed & 0x13) != 18;
                int forceBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                    pmd marker = o74.a_4;
                    // The args are rebuilt from the three route getters on every composing pass;
                    // they are not cached.
                    CreativeLabDetailArgs inspiration = new CreativeLabDetailArgs(route.getItemId(),
                            route.getInspirationImageUrl(), route.getInspirationInfoUrl());

                    // a15 with tag 4. It captures both holders and is rebuilt when either one
                    // reports a change.
                    boolean invalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(navigator);
                    Object cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new a15(viewModel, navigator, 4);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 onViewModelNavigatorAction = (Function0) cached;

                    // This block and the next have the same condition but keep separate slots. c15
                    // with tags 0 and 1 gives two distinct Function1 callbacks.
                    invalid = composerImpl.changed(stateHolder) | composerImpl.changedInstance(viewModel);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new c15(stateHolder, viewModel, 0);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 onStateAction = (Function1) cached;

                    invalid = composerImpl.changed(stateHolder) | composerImpl.changedInstance(viewModel);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new c15(stateHolder, viewModel, 1);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 onStateSecondAction = (Function1) cached;

                    // From here to the call, three navigator-only blocks follow in a fixed order:
                    // w05 with tag 0, x05 with tag 0, then w05 with tag 1.
                    invalid = composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new w05(navigator, 0);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function2 onNavigatorPairAction = (Function2) cached;

                    invalid = composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new x05(navigator, 0);
                        composerImpl.updateRememberedValue(cached);
                    }
                    TriFunction navigatorTripleAction = (TriFunction) cached;

                    invalid = composerImpl.changedInstance(navigator);
                    cached = composerImpl.rememberedValue();
                    if (invalid || cached == h74.b) {
                        cached = new w05(navigator, 1);
                        composerImpl.updateRememberedValue(cached);
                    }
                    // The last Function2 comes straight from the w05(navigator, 1) block just
                    // above.
                    CreativeLabDetailScreenKt.CreativeLabDetailScreen(inspiration, onViewModelNavigatorAction, onStateAction,
                            onStateSecondAction, onNavigatorPairAction, navigatorTripleAction, (Function2) cached,
                            composerImpl, 0);
                } else {
                    // Skipping leaves the route's getters unread and leaves no
                    // CreativeLabDetailArgs built for this pass.
                    composerImpl.skipToGroupEnd();
                }
                // The same Unit.a as the other branches, so the caller cannot tell which screen
                // was rendered.
                return Unit.a;
            }
        }
    }
}

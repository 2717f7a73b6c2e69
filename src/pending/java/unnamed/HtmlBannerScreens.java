/*
 * Composable functions written directly against the Compose runtime. Each one opens a restart
 * group and packs per-argument change bits into a dirty mask. It then runs or skips its body, and
 * registers a restart that calls it again with the same arguments. showBannerScreen null-checks
 * its inputs and renders BannerScreenContent inside CommonUtilsKt.ProvideViewComposable.
 * showHtmlBannerContent remembers an asset loader, a BannerWebViewFactory and an effect lambda,
 * and the factory and the lambda share one remembered holder. showTitleAndSubtitle emits a node
 * with a formatted title and, optionally, a subtitle.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.Configuration;


import com.cyridex.feature_html_banners.presentation.AlriRelFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public abstract class HtmlBannerScreens {
    /**
     * Set built by gc0.V from the two lowercase font names.
     */
    public static final Set FONT_NAMES = gc0.V(new String[]{"roboto", "roboto slab"});

    /**
     * The modifier goes through a8k.n and is then padded with spacingTokens.screenPadding from the
     * LocalSpacingTokens composition local; the title and the optional subtitle are placed in one
     * node.
     */
    public static final void showTitleAndSubtitle(final String title, final String subtitle, final zmc modifier,
            Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2094151452);
        // Each argument has its own bit field: title adds 4, subtitle 32 and modifier 256 when the
        // composer reports a change, and 2, 16 or 128 otherwise. These are ORed onto the caller's
        // flags.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // When every argument is unchanged and bit 0 is clear, dirty & 0x93 equals 146 (2 | 16 |
        // 128) and the body is skipped. For example, a changed title adds 4 instead of 2, so bit 1
        // drops out, the masked value becomes 144 and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            pmd composeKey = o74.a_4;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKt.LocalSpacingTokens);
            ev3.b.getClass();
            zmc paddedModifier = a8k.L(a8k.n(modifier, ev3.c, eef.a), spacingTokens.screenPadding);
            ra0.a.getClass();
            ua0 arrangement = ra0.d;
            ii.a.getClass();
            tw3 measurePolicy = rw3.a(arrangement, fi.n, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e currentComposer = composerImpl.getCurrentCompositionLocalMap();
            zmc materialized = q8b.X(composerImpl, paddedModifier);
            t64.s.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, tl5.H() runs and the method ends by
            // throwing.
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused. The fgj calls then push the measure policy, composition
            // locals, key hash and materialized modifier onto it, in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composerImpl, currentComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            vw3 columnScope = vw3.a;
            // The title is substituted into a string resource by qd4.L and drawn by whi.b, using
            // style k3c.b(...).o and a value read by yal.q.
            String titleText = qd4.L(2131952565, new Object[]{title}, composerImpl);
            k3c.a.getClass();
            xki titleStyle = k3c.b(composerImpl).o;
            whi.b(titleText, null, yal.q(composerImpl, 2131099703), null, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, titleStyle, composerImpl, 0, 0, 131066);
            // An empty subtitle still opens and closes a replace group, under a different key.
            // This keeps the group structure of both branches consistent for the composer.
            if (subtitle.length() > 0) {
                composerImpl.startReplaceGroup(-1825570628);
                String subtitleText = qd4.L(2131951692, new Object[]{subtitle}, composerImpl);
                xki subtitleStyle = k3c.b(composerImpl).o;
                whi.b(subtitleText, null, yal.q(composerImpl, 2131099703), null, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1825364664);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the lambda stored in it calls this function again
        // with changed | 1; bit 0 forces the body to run instead of skipping.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    HtmlBannerScreens.showTitleAndSubtitle(title, subtitle, modifier, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Bits for the seven compared arguments use the same 3-bit layout as above, from 4 for flow up
     * to 1048576 for loadCallback.
     */
    public static final void showHtmlBannerContent(Flow flow, Function1 onOpenBrowserAction,
            Function1 onShareLinkAction, Function1 onEvent, TriFunction onOpenKbBanner,
            TriFunction onNavigateToAdaptyScreen, Function2 loadCallback, zmc modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-534571158);
        int dirty = changed | (composerImpl.changed(flow) ? 4 : 2) | (composerImpl.changedInstance(onOpenBrowserAction) ? 32 : 16)
                | (composerImpl.changedInstance(onShareLinkAction) ? 256 : 128) | (composerImpl.changedInstance(onEvent) ? 2048 : 1024)
                | (composerImpl.changedInstance(onOpenKbBanner) ? 16384 : 8192)
                | (composerImpl.changedInstance(onNavigateToAdaptyScreen) ? 131072 : 65536)
                | (composerImpl.changedInstance(loadCallback) ? 1048576 : 524288);
        // The result equals 0x492492 only when bit 0 is clear and every argument slot carries its
        // unchanged bit. The modifier's slot is taken from the caller's changed value alone.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            pmd composeKey = o74.a_4;
            Context context = (Context) composerImpl.consume(io_2.b);
            Configuration configuration = (Configuration) composerImpl.consume(io_2.a);
            // The loader is built only while the slot still holds the h74.b sentinel, i.e. on the
            // first composition at this position, and is reused afterwards.
            Object cachedLoader = composerImpl.rememberedValue();
            Composer.a_4.getClass();
            if (cachedLoader == h74.b) {
                // Serves bundled assets and stored banner files under appassets.androidplatform.net
                b8k.b builder = new b8k.b();
                b8k.a assetsHandler = new b8k.a(context);
                e1e assetsRoute = new e1e("/assets/", assetsHandler);
                ArrayList routes = builder.a;
                routes.add(assetsRoute);
                b8k.c bannersHandler = new b8k.c(context, new File(context.getFilesDir(), "banners"));
                routes.add(new e1e("/banners/", bannersHandler));
                // Each route becomes a b8k.d matcher for that host and path prefix, with the same
                // false flag for every route; b8k receives the matchers in route order.
                ArrayList<b8k.d> matchers = new ArrayList<>();
                for (e1e route : (ArrayList<e1e>) routes) {
                    String path = (String) route.a;
                    c8k handler = (c8k) route.b;
                    matchers.add(new b8k.d("appassets.androidplatform.net", path, false, handler));
                }
                cachedLoader = new b8k(matchers);
                composerImpl.updateRememberedValue(cachedLoader);
            }
            b8k assetLoader = (b8k) cachedLoader;
            assetLoader.getClass();
            // One holder made by q8b.Y(null) is remembered at this position and handed both to the
            // factory and to the effect lambda, so both work on the same instance.
            Object cachedState = composerImpl.rememberedValue();
            Object empty = h74.b;
            if (cachedState == empty) {
                cachedState = q8b.Y(null);
                composerImpl.updateRememberedValue(cachedState);
            }
            mvc bannerState = (mvc) cachedState;
            // The non-short-circuit | makes every changedInstance call run on each pass, so the
            // composer records the same slots each time. The factory is rebuilt if any callback's
            // field reads changed (e.g. (dirty & 0x70) == 32 for onOpenBrowserAction) or if the
            // loader or configuration instance differs.
            boolean invalid = (dirty & 0x70) == 32 | (composerImpl.changedInstance(assetLoader) | composerImpl.changedInstance(configuration))
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072
                    | (0x380000 & dirty) == 1048576 | (dirty & 0x380) == 256;
            Object cachedFactory = composerImpl.rememberedValue();
            if (invalid || cachedFactory == empty) {
                BannerWebViewFactory factory = new BannerWebViewFactory(assetLoader, configuration,
                        onOpenBrowserAction, onEvent, onOpenKbBanner, onNavigateToAdaptyScreen, loadCallback,
                        onShareLinkAction, bannerState);
                composerImpl.updateRememberedValue(factory);
                cachedFactory = factory;
            }
            Function1 webViewFactory = (Function1) cachedFactory;
            // The update function is a SwitchingFunction(7) created once and never replaced.
            Object cachedUpdate = composerImpl.rememberedValue();
            if (cachedUpdate == empty) {
                cachedUpdate = new SwitchingFunction(7);
                composerImpl.updateRememberedValue(cachedUpdate);
            }
            zw.b(webViewFactory, modifier, null, (Function1) cachedUpdate, null, composerImpl, 3120, 20);
            Unit unit = Unit.INSTANCE;
            // flowChanged is 1 only when flow's field reads 4 (changed); a flow reported unchanged
            // (2) keeps the remembered ImageStateSuspendLambda.
            int flowChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object cachedEffect = composerImpl.rememberedValue();
            if (flowChanged != 0 || cachedEffect == empty) {
                cachedEffect = new ImageStateSuspendLambda(flow, bannerState, null);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            // ym6.d receives Unit as its key and the remembered lambda; that lambda is replaced
            // only when flowChanged is set or none exists yet.
            ym6.d(composerImpl, unit, (Function2) cachedEffect);
            pmd endKey = o74.a_4;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object keeps every argument and the original changed value, so the whole
            // call can be repeated.
            scope.d = new HtmlBannerContentRestart(flow, onOpenBrowserAction, onShareLinkAction, onEvent,
                    onOpenKbBanner, onNavigateToAdaptyScreen, loadCallback, modifier, changed);
        }
    }

    public static final void showBannerScreen(AlriRelFragment.HtmlWebViewState htmlBannerWebView, Flow state,
            Function1 onOpenBrowserAction, Function1 onShareLinkAction, Function1 onEvent,
            TriFunction onOpenKbBanner, TriFunction onNavigateToAdaptyScreen, Function2 onMinAppReturnToChat,
            zmc modifier, Composer composer, int changed) {
        // Each getClass() throws NullPointerException on a null argument before any composition
        // work starts; modifier is not checked.
        htmlBannerWebView.getClass();
        state.getClass();
        onOpenBrowserAction.getClass();
        onShareLinkAction.getClass();
        onEvent.getClass();
        onOpenKbBanner.getClass();
        onNavigateToAdaptyScreen.getClass();
        onMinAppReturnToChat.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1869485669);
        // The modifier slot is never compared: 0x6000000 is ORed in, which sets bit 25, the bit
        // the skip check treats as unchanged for that slot.
        int dirty = changed | (composerImpl.changed(htmlBannerWebView) ? 4 : 2) | (composerImpl.changed(state) ? 32 : 16)
                | (composerImpl.changedInstance(onOpenBrowserAction) ? 256 : 128) | (composerImpl.changedInstance(onShareLinkAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(onEvent) ? 16384 : 8192) | (composerImpl.changedInstance(onOpenKbBanner) ? 131072 : 65536)
                | (composerImpl.changedInstance(onNavigateToAdaptyScreen) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onMinAppReturnToChat) ? 8388608 : 4194304) | 0x6000000;
        zmc resultModifier;
        // The body is skipped only when dirty & 0x2492493 == 0x2492492, meaning bit 0 is clear and
        // every slot holds its unchanged bit.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            wmc companion = zmc.K;
            pmd composeKey = o74.a_4;
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKt.LocalSpacingTokens);
            // BannerScreenContent receives zmc.K rather than the modifier argument, together with
            // the spacing tokens read above; qd4.G wraps it under a fixed key.
            CommonUtilsKt.ProvideViewComposable(qd4.G(-1246906830,
                    new BannerScreenContent(companion, state, onOpenBrowserAction, onShareLinkAction, onEvent,
                            onOpenKbBanner, onNavigateToAdaptyScreen, onMinAppReturnToChat, htmlBannerWebView,
                            spacingTokens),
                    composerImpl), composerImpl, 6);
            // After a run, the restart receives zmc.K as its modifier; after a skip, it receives
            // the argument unchanged.
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new BannerScreenRestart(htmlBannerWebView, state, onOpenBrowserAction, onShareLinkAction,
                    onEvent, onOpenKbBanner, onNavigateToAdaptyScreen, onMinAppReturnToChat, resultModifier, changed);
        }
    }
}

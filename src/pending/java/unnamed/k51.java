/*
 * A composable lambda whose behaviour depends on a_4, so the same sixteen values drive either an
 * outer delegating layer or an inner node. The inner layer builds a modifier chain from the stored
 * state: sizing via c19.a, a layout hook, then a c9i element. It fills the node through xh1.a and,
 * when conditions hold, adds two e61 calls. The outer layer rebuilds itself with index 0 and
 * passes that copy to e61.a_4.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k51 implements Function2 {
    /**
     * Read by invoke: 0 emits the node, and every other value delegates. It is set from the
     * constructor's last parameter.
     */
    public final int a_4;
    public final ici b;
    public final gii c;
    public final xki d;
    public final boolean e;
    public final boolean f;
    public final uwi g;
    public final iei i;
    public final mj1 v;
    public final boolean w;
    public final e9g M;
    public final wod Z;
    public final gri Q0;
    public final zde R0;
    public final boolean S0;
    public final vpa T0;

    /**
     * Each parameter is stored as given; the trailing index lands in a_4.
     */
    public k51(ici chartSpec, gii viewModel, xki componentState, boolean condition, boolean coreOption, uwi panelState,
            iei selectionController, mj1 config, boolean handlesEnabled, e9g chart, wod theme, gri listener,
            zde callback, boolean innerOption, vpa navigator, int index) {
        this.a_4 = index;
        this.b = chartSpec;
        this.c = viewModel;
        this.d = componentState;
        this.e = condition;
        this.f = coreOption;
        this.g = panelState;
        this.i = selectionController;
        this.v = config;
        this.w = handlesEnabled;
        this.M = chart;
        this.Z = theme;
        this.Q0 = listener;
        this.R0 = callback;
        this.S0 = innerOption;
        this.T0 = navigator;
    }

    // Index 0 emits the content box; any other index hands a new index-0 instance to e61.a_4.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.a_4;
        boolean fallback = false;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The low two flag bits equal 2 only when nothing changed and no force is
                    // requested; only then may the composer skip.
                    boolean changed = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceBit)) {
                        pmd composeKey = o74.a_4;
                        ici spec = this.b;
                        int lower;
                        int upper;
                        // Only a gci spec supplies lower and upper (its a and b); any other spec
                        // gives 1 for both before they reach c19.a.
                        if (spec instanceof gci) {
                            gci limits = (gci) spec;
                            lower = limits.a;
                            upper = limits.b;
                        } else {
                            upper = 1;
                            lower = 1;
                        }
                        wmc modifier3 = zmc.K;
                        // g54.k chooses the modifier path. When true: qd4.A with an l51 over the
                        // view model, and later a pfi element. When false: e3h.g with the a field
                        // of viewModel.g's current ff6 value, and later q8b.D with an l51 over
                        // componentState.
                        boolean nodeFlag = g54.k;
                        gii viewModel = this.c;
                        zmc baseModifier = nodeFlag ? qd4.A(modifier3, new l51(viewModel, 0))
                                : e3h.g(modifier3, ((ff6) viewModel.g.getValue()).a);
                        xki componentState = this.d;
                        zmc sizedModifier = c19.a(baseModifier, componentState, lower, upper);
                        zmc layoutModifier;
                        if (nodeFlag) {
                            layoutModifier = sizedModifier.I(new pfi(componentState));
                        } else {
                            l51 onLayout = new l51(componentState, 15);
                            layoutModifier = q8b.D(sizedModifier, zr9.a, onLayout);
                        }
                        boolean handlesEnabled;
                        boolean condition;
                        uwi panelState;
                        iei selectionController;
                        // The inline assignments inside the c9i arguments capture condition,
                        // panelState, selectionController and handlesEnabled as locals. Java
                        // evaluates arguments left to right, so all four are set before their
                        // later uses for the child content and the handle check.
                        zmc coreModifier = qd4.s(layoutModifier)
                                .I(new c9i(condition = this.e, this.f, viewModel, panelState = this.g,
                                        selectionController = this.i, this.v, handlesEnabled = this.w, this.M, this.Z,
                                        this.Q0, this.R0));
                        ii.a.getClass();
                        // The node uses xh1.d(fi.b, true) as its measure policy.
                        r5c measurePolicy = xh1.d(fi.b, true);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        l7e currentComposer = composerImpl.getCurrentCompositionLocalMap();
                        zmc materialized = q8b.X(composerImpl, coreModifier);
                        t64.s.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Without an applier, tl5.H() runs and the call ends by throwing.
                        if (composerImpl.getApplier() == null) {
                            tl5.H();
                            throw null;
                        }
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
                        ei1 boxScope = ei1.a;
                        // The main content is composed first, through xh1.a with a vfi built from
                        // the view model, panel state, component state, S0 and T0, so it comes
                        // before any handles in the node.
                        xh1.a(new vfi(viewModel, panelState, componentState, this.S0, null, this.T0), composerImpl, 0);
                        // Handles appear only when w, e and the controller's n value are all true.
                        // e61.f and e61.e each sit in their own nested replace group, and the
                        // false branch opens an empty group under a third key.
                        if (handlesEnabled && condition && (Boolean) selectionController.n.getValue()) {
                            composerImpl.startReplaceGroup(-810654004);
                            e61.f(selectionController, composerImpl, 0);
                            composerImpl.startReplaceGroup(-810526873);
                            e61.e(selectionController, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-810390690);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // fallback is always false, so this matches case 0: the body counts as changed
                    // unless the low two bits equal 2.
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int forceBit = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceBit)) {
                        pmd composeKey = o74.a_4;
                        x51 composables = e61.a_4;
                        // The copy carries every field but index 0, so calling it runs the
                        // node-emitting branch instead of delegating again.
                        k51 content = new k51(this.b, this.c, this.d, this.e, this.f, this.g, this.i, this.v,
                                this.w, this.M, this.Z, this.Q0, this.R0, this.S0, this.T0, 0);
                        // qd4.G wraps the copy under a fixed key with this composer, and e61.a_4.a
                        // receives it with flags 6.
                        composables.a(qd4.G(1969169726, content, composerImpl), composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

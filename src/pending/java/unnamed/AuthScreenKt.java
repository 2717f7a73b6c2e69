/*
 * Builds a sign-in screen as a tree of layout nodes: a root box holds a gradient backdrop and a
 * scrollable column, which contains a header (close button, logo, title and subtitle) and a form
 * (two provider buttons, a divider row, then the email field and continue button). The composable
 * opens a restart group, folds its arguments into a change bitmask, and either emits the whole
 * node tree or skips to the group end. Each node section follows the same order: derive a measure
 * policy, read the composite key hash and locals, materialize a modifier, open or reuse a node,
 * write those values, emit children, then end the node. Loading flags, enabled flags and the email
 * text come from viewState fields, while the callbacks go straight to the button and field calls.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Jetpack Compose sign-in screen. Each float constant below is read only by AuthScreen, at exactly
 * one call site.
 */
public abstract class AuthScreenKt {
    public static final float ItemSpacing;
    /**
     * LogoSize is passed to e3h.k on baseModifier to start the logo box's chain, before the border
     * and the qd4.r and a8k.n steps are added.
     */
    public static final float LogoSize;
    /**
     * SmallSpacing sizes the logo icon itself, so at 32 inside the 64 box it takes half of each
     * side.
     */
    public static final float SmallSpacing;
    /**
     * BorderWidth goes to osg.a together with the logo shape, on top of the LogoSize modifier.
     */
    public static final float BorderWidth;
    public static final float MaxContentWidth;
    /**
     * TopOffset is the only negative value here; it is passed to w4d.s before the MaxContentWidth
     * call is applied to the backdrop.
     */
    public static final float TopOffset;

    static {
        ff6.a companion = ff6.b;
        // ItemSpacing goes only into the close button's e3h.k call, the same call that takes
        // LogoSize and SmallSpacing.
        ItemSpacing = 36.0F;
        LogoSize = 64.0F;
        SmallSpacing = 32.0F;
        BorderWidth = 4.0F;
        // MaxContentWidth and TopOffset are used only by the gradient backdrop, not by the content
        // column.
        MaxContentWidth = 375.0F;
        TopOffset = -100.0F;
    }

    /**
     * Argument order fixes each parameter's slot in the change bitmask. Slot i occupies bits 3i+1
     * to 3i+3, and bit 0 is passed on separately. viewState is slot 0 and modifier is slot 6.
     */
    public static final void AuthScreen(com.cyridex.feature_auth.presentation.auth.g.c viewState, Function0 onCloseClick,
            Function1 onEmailChange, Function0 onEmailContinueClick, Function0 onSecondaryProviderClick,
            Function0 onPrimaryProviderClick, zmc modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // The group key must stay the same from run to run. The group is closed by endRestartGroup
        // whether the body ran or was skipped.
        composerImpl.startRestartGroup(2089128382);
        // The applier is read once, and every node section checks this same value before opening
        // its node.
        f90 applier = composerImpl.getApplier();
        // A slot gets 4 (shifted) when its argument differs from last time and 2 when equal, so
        // onCloseClick in slot 1 adds 32 or 16. The modifier slot is never compared and is always
        // 6 << 18 = 0x180000.
        int dirty = changed | (composerImpl.changed(viewState) ? 4 : 2) | (composerImpl.changedInstance(onCloseClick) ? 32 : 16)
                | (composerImpl.changedInstance(onEmailChange) ? 256 : 128)
                | (composerImpl.changedInstance(onEmailContinueClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondaryProviderClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onPrimaryProviderClick) ? 131072 : 65536) | 0x180000;
        // Both branches below assign resultModifier before it is handed to the restart object.
        zmc resultModifier;
        // 0x92493 keeps bit 0 and the lowest bit of each slot. The test is false only when bit 0
        // is clear and every other kept bit is set. Six equal arguments give
        // 2+16+128+1024+8192+65536 = 74898, and adding 0x80000 from the modifier slot makes
        // 599186.
        if (composerImpl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // baseModifier starts most modifier chains in the body. The caller's modifier argument
            // is never read in this branch.
            wmc baseModifier = zmc.K;
            pmd compositionValue = o74.a_4;
            // spacing and shapes are read from the composition, so a provider higher in the tree
            // decides every gap and the logo shape used below.
            obh spacing = (obh) composerImpl.consume(pbh.a);
            rwf shapes = (rwf) composerImpl.consume(swf.a);
            yl7 fillModifier = e3h.a;
            // Only the root box starts from qd4.s applied to fillModifier. The header, close box
            // and several children use fillModifier directly.
            zmc rootModifier = qd4.s(fillModifier);
            k81 boxAlignment = fi.b;

            // Root box
            r5c rootPolicy = xh1.d(boxAlignment, false);
            // The hash depends on where the composer currently is, so each section reads its own
            // value just before opening its node instead of reusing this one.
            int rootHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e rootLocals = composerImpl.getCurrentCompositionLocalMap();
            // The node receives the materialized result, not rootModifier itself. Every section
            // later repeats this step with its own modifier.
            zmc rootMaterialized = q8b.X(composerImpl, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null applier ends this branch in a throw. Every node section below repeats the
            // same check before writing its policy.
            if (applier == null) {
                tl5.H();
                throw null;
            }
            // On first composition the composer is inserting and builds a new node from
            // nodeFactory. On later runs useNode picks up the existing node, and the setters below
            // still write to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These setter functions are fetched once here and reused by every nested section
            // through fgj.b and en4.t.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            fgj.b(composerImpl, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            fgj.b(composerImpl, rootLocals, setLocals);
            Integer rootHashBoxed = rootHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            fgj.b(composerImpl, rootHashBoxed, setHash);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            fgj.a(composerImpl, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            fgj.b(composerImpl, rootMaterialized, setModifier);
            // The same boxScope object positions both the backdrop, using fi.c, and the close
            // button, using fi.g.
            ei1 boxScope = ei1.a;

            // Gradient backdrop behind the content
            xh1.a(a8k.m(e3h.k(w4d.s(boxScope.a(baseModifier, fi.c), AuthScreenKt.TopOffset), MaxContentWidth),
                    mj1.a.c(mj1.a,
                    uu3.i(new ev3[]{ev3.a(yal.q(composerImpl, 2131099729)),
                            ev3.a(ev3.c(yal.q(composerImpl, 2131099730), 0.0F))})), 6), composerImpl,
                    0);
            // The scroll state from x8g.b is created with this composer and passed straight into
            // x8g.d on fillModifier.
            zmc scrollModifier = x8g.d(fillModifier, x8g.b(composerImpl), 14);
            // spacing.i is passed both to a8k.N and again to a8k.P. spacing.l goes both to a8k.P
            // and into contentGap.
            float horizontalPadding = spacing.i;
            // groupGap is shared by the provider buttons column and the email column. itemGap is
            // shared by the title column and the divider row.
            float groupGap = spacing.g;
            float itemGap = spacing.e;
            zmc contentModifier = tl5.G(a8k.P(a8k.N(scrollModifier, horizontalPadding, 0.0F, 2), 0.0F, spacing.i,
                    0.0F, spacing.l, 5));
            float contentGap = spacing.l;
            ra0.h contentArrangement = ra0.g(contentGap);
            k81.a startAlignment = fi.n;

            // Scrollable content column
            tw3 contentPolicy = rw3.a(contentArrangement, startAlignment, composerImpl, 0);
            int contentHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e contentLocals = composerImpl.getCurrentCompositionLocalMap();
            zmc contentMaterialized = q8b.X(composerImpl, contentModifier);
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, contentPolicy, setMeasurePolicy);
            fgj.b(composerImpl, contentLocals, setLocals);
            // en4.t receives the same hash setter and deactivation assertion that the root section
            // applied one at a time through fgj.b and fgj.a.
            en4.t(contentHash, composerImpl, setHash, composerImpl, applyHash);
            fgj.b(composerImpl, contentMaterialized, setModifier);
            vw3 columnScope = vw3.a;
            // centerAlignment is used only by the header and title columns. The content, form,
            // buttons and email columns use startAlignment.
            k81.a centerAlignment = fi.o;

            // Header column
            tw3 headerPolicy = rw3.a(ra0.g(spacing.h), centerAlignment, composerImpl, 48);
            int headerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e headerLocals = composerImpl.getCurrentCompositionLocalMap();
            zmc headerMaterialized = q8b.X(composerImpl, fillModifier);
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, headerPolicy, setMeasurePolicy);
            fgj.b(composerImpl, headerLocals, setLocals);
            en4.t(headerHash, composerImpl, setHash, composerImpl, applyHash);
            fgj.b(composerImpl, headerMaterialized, setModifier);

            // Close button box
            r5c closeBoxPolicy = xh1.d(boxAlignment, false);
            int closeBoxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e closeBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            zmc closeBoxMaterialized = q8b.X(composerImpl, fillModifier);
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, closeBoxPolicy, setMeasurePolicy);
            fgj.b(composerImpl, closeBoxLocals, setLocals);
            en4.t(closeBoxHash, composerImpl, setHash, composerImpl, applyHash);
            fgj.b(composerImpl, closeBoxMaterialized, setModifier);
            // The close button's position comes from the root boxScope, not from a scope of this
            // inner box.
            zmc closeButtonModifier = e3h.k(boxScope.a(baseModifier, fi.g), AuthScreenKt.ItemSpacing);
            x24 closeIcon = g44.b;
            // Shifting by 3 moves onCloseClick's slot-1 bits into slot 0, its first-argument
            // position: 32 >> 3 = 4, which & 0xe keeps. The same shifted value is reused for the
            // email field.
            int shiftedDirty = dirty >> 3;
            // The 0x180000 part is a fixed value that no argument change affects. Only the
            // callback's bits vary.
            n99.a(onCloseClick, closeButtonModifier, false, null, null, closeIcon, composerImpl,
                    shiftedDirty & 0xe | 0x180000, 60);
            // Only the close-button box is closed here. The header column stays open, so the logo
            // box and title column become its next children.
            composerImpl.endNode();

            // Logo box
            zmc logoSizeModifier = e3h.k(baseModifier, LogoSize);
            // lwf.a(shapes.e) is called twice: once for the border through osg.a and again for
            // qd4.r. Both calls use the same shapes.e.
            kwf logoShape = lwf.a(shapes.e);
            // The logo chain runs in this order: size, border, qd4.r with the shape, then a8k.n
            // with a color read through yal.q and eef.a. Changing the order changes how the steps
            // combine.
            zmc logoModifier = a8k.n(qd4.r(osg.a(logoSizeModifier, BorderWidth, logoShape, 0L, 0L, 28),
                    lwf.a(shapes.e)), yal.q(composerImpl, 2131099717), eef.a);
            // Unlike the root and close boxes, which use boxAlignment, this box takes its policy
            // from fi.f.
            r5c logoPolicy = xh1.d(fi.f, false);
            int logoHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e logoLocals = composerImpl.getCurrentCompositionLocalMap();
            zmc logoMaterialized = q8b.X(composerImpl, logoModifier);
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, logoPolicy, setMeasurePolicy);
            fgj.b(composerImpl, logoLocals, setLocals);
            en4.t(logoHash, composerImpl, setHash, composerImpl, applyHash);
            fgj.b(composerImpl, logoMaterialized, setModifier);
            vh9.b vectorCompanion = vh9.k;
            // The logo vector is loaded by resource id through nmj.b on each run of the body.
            vh9 logoIcon = nmj.b(2131231273, composerImpl, 6);
            long logoTint = yal.q(composerImpl, 2131099730);
            // The icon gets a null second argument and is drawn at SmallSpacing with the tint read
            // just above.
            s99.b(logoIcon, null, e3h.k(baseModifier, SmallSpacing), logoTint, composerImpl, 432, 0);
            composerImpl.endNode();

            // Title column
            tw3 titlePolicy = rw3.a(ra0.g(itemGap), centerAlignment, composerImpl, 48);
            int titleHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e titleLocals = composerImpl.getCurrentCompositionLocalMap();
            zmc titleMaterialized = q8b.X(composerImpl, baseModifier);
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, titlePolicy, setMeasurePolicy);
            fgj.b(composerImpl, titleLocals, setLocals);
            en4.t(titleHash, composerImpl, setHash, composerImpl, applyHash);
            fgj.b(composerImpl, titleMaterialized, setModifier);
            // Title and subtitle share fillModifier and the same text-align value. The title uses
            // z9j.i's style as is, while the subtitle's style comes from xki.b applied to z9j.a's
            // style with a value read by yal.q.
            String title = qd4.M(composerImpl, 2131952197);
            xki titleStyle = z9j.i(k3c.b(composerImpl), composerImpl);
            int centerTextAlign = i6i.e;
            whi.b(title, fillModifier, 0L, null, 0L, null, 0L, null, i6i.a(centerTextAlign), 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 48, 0, 130044);
            String subtitle = qd4.M(composerImpl, 2131952196);
            xki subtitleStyle = xki.b(z9j.a(k3c.b(composerImpl), composerImpl), yal.q(composerImpl, 2131099725), 0L,
                    null, null, null, 0L, 0L, 0, 0L, null, null, 16777214);
            whi.b(subtitle, fillModifier, 0L, null, 0L, null, 0L, null, i6i.a(centerTextAlign), 0L, 0, false, 0, 0,
                    subtitleStyle, composerImpl, 48, 0, 130044);
            // The first endNode closes the title column and the second closes the header column,
            // leaving the content column open for the form.
            composerImpl.endNode();
            composerImpl.endNode();

            // Sign-in form column
            tw3 formPolicy = rw3.a(ra0.g(spacing.j), startAlignment, composerImpl, 0);
            int formHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e formLocals = composerImpl.getCurrentCompositionLocalMap();
            zmc formMaterialized = q8b.X(composerImpl, baseModifier);
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, formPolicy, setMeasurePolicy);
            fgj.b(composerImpl, formLocals, setLocals);
            en4.t(formHash, composerImpl, setHash, composerImpl, applyHash);
            fgj.b(composerImpl, formMaterialized, setModifier);

            // Provider buttons column
            tw3 buttonsPolicy = rw3.a(ra0.g(groupGap), startAlignment, composerImpl, 0);
            int buttonsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
            zmc buttonsMaterialized = q8b.X(composerImpl, baseModifier);
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, buttonsPolicy, setMeasurePolicy);
            fgj.b(composerImpl, buttonsLocals, setLocals);
            en4.t(buttonsHash, composerImpl, setHash, composerImpl, applyHash);
            fgj.b(composerImpl, buttonsMaterialized, setModifier);
            // viewState.g drives the primary button's loading flag and viewState.s its enabled
            // flag. Its text and icon are fixed resource ids.
            boolean primaryButtonLoading = viewState.g;
            boolean primaryButtonEnabled = viewState.s;
            Integer primaryButtonText = 2131951665;
            Integer primaryButtonIcon = 2131231147;
            // From here on resultModifier holds baseModifier. The divider and email sections use
            // it, and the restart lambda receives it when the body ran.
            resultModifier = baseModifier;
            // dirty << 9 & 0xe000000 moves onPrimaryProviderClick from slot 5 (bits 16-18) to slot
            // 8 (bits 25-27), its ninth-argument position. For example, 131072 << 9 = 0x4000000.
            v81.e(fillModifier, null, primaryButtonText, 0, 0, 0, null, primaryButtonEnabled, onPrimaryProviderClick,
                    primaryButtonLoading, primaryButtonIcon, composerImpl, dirty << 9 & 0xe000000 | 6, 122);
            // The secondary button reads viewState.f for loading and viewState.r for enabled, the
            // same pairing as the primary button with different fields.
            boolean secondaryButtonLoading = viewState.f;
            boolean secondaryButtonEnabled = viewState.r;
            // This is the same slot move for onSecondaryProviderClick: shifting slot 4 by 12 lands
            // it in slot 8, where it is the ninth argument.
            v81.c(fillModifier, null, 2131951666, 2131099730, 0, 2131099717, null, secondaryButtonEnabled,
                    onSecondaryProviderClick, secondaryButtonLoading, 2131231260, false, composerImpl,
                    dirty << 12 & 0xe000000 | 6, 48, 82);
            // This closes only the buttons column. The form column stays open for the divider row
            // and the email column.
            composerImpl.endNode();

            // Divider row
            k81.b verticalCenter = fi.l;
            // The divider is a row, built by cxf.a rather than rw3.a, with itemGap between its
            // three children.
            dxf dividerPolicy = cxf.a(ra0.g(itemGap), verticalCenter, composerImpl, 48);
            int dividerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e dividerLocals = composerImpl.getCurrentCompositionLocalMap();
            zmc dividerMaterialized = q8b.X(composerImpl, resultModifier);
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, dividerPolicy, setMeasurePolicy);
            fgj.b(composerImpl, dividerLocals, setLocals);
            en4.t(dividerHash, composerImpl, setHash, composerImpl, applyHash);
            fgj.b(composerImpl, dividerMaterialized, setModifier);
            ixf rowScope = ixf.a;
            // Both side lines use the same row-scope call and the same color resource, which keeps
            // them symmetric around the label.
            zmc leftLineModifier = rowScope.a(resultModifier);
            long lineColor = yal.q(composerImpl, 2131099729);
            // The left line gets its modifier from rowScope. The label after it passes null, so it
            // gets nothing from the row scope.
            gb6.a(0.0F, 48, 0, lineColor, composerImpl, leftLineModifier);
            whi.b(qd4.M(composerImpl, 2131951680), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    xki.b(z9j.a(k3c.b(composerImpl), composerImpl), yal.q(composerImpl, 2131099725), 0L, null, null,
                    null, 0L, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 0, 131070);
            zmc rightLineModifier = rowScope.a(resultModifier);
            gb6.a(0.0F, 48, 0, yal.q(composerImpl, 2131099729), composerImpl, rightLineModifier);
            // This closes the divider row and returns to the form column.
            composerImpl.endNode();

            // Email column
            tw3 emailPolicy = rw3.a(ra0.g(groupGap), startAlignment, composerImpl, 0);
            int emailHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e emailLocals = composerImpl.getCurrentCompositionLocalMap();
            zmc emailMaterialized = q8b.X(composerImpl, resultModifier);
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, emailPolicy, setMeasurePolicy);
            fgj.b(composerImpl, emailLocals, setLocals);
            en4.t(emailHash, composerImpl, setHash, composerImpl, applyHash);
            fgj.b(composerImpl, emailMaterialized, setModifier);
            String email = viewState.a;
            // A null email is shown as an empty string, so the text field never receives null.
            String emailText = email == null ? "" : email;
            // viewState.h marks the field as in error. It is passed independently of the text, so
            // an empty field can still show an error.
            boolean emailError = viewState.h;
            // The label and placeholder are separate string resources, read through qd4.M on each
            // run of the body.
            String emailLabel = qd4.M(composerImpl, 2131951676);
            String emailPlaceholder = qd4.M(composerImpl, 2131952195);
            // shiftedDirty & 0x70 is onEmailChange's slot 2 moved to slot 1, its second-argument
            // position: 256 >> 3 = 32.
            lz3.a(emailText, onEmailChange, null, emailLabel, emailPlaceholder, emailError, 0, null, wpa.h, 0, null,
                    null, false, composerImpl, shiftedDirty & 0x70 | 0x6000000, 0, 7876);
            // viewState.c and viewState.m drive the continue button's loading and enabled flags,
            // in the same argument positions as the secondary provider button.
            boolean continueLoading = viewState.c;
            boolean continueEnabled = viewState.m;
            // dirty << 15 moves onEmailContinueClick from slot 3 to slot 8, where it is the ninth
            // argument.
            v81.c(fillModifier, null, 2131951664, 0, 0, 0, null, continueEnabled, onEmailContinueClick,
                    continueLoading, null, false, composerImpl, dirty << 15 & 0xe000000 | 6, 0, 3194);
            // Four nodes are still open here, and they close innermost first: the email column,
            // form column, content column and root box. Every other opened node was ended earlier
            // in its own section.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // The skip path emits no node calls, so the nodes from the last run stay as they were.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // zr6 receives the original changed value, not dirty. Its modifier is the caller's own
        // only when the body was skipped.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can trigger a rerun, and then no
        // restart object is stored.
        if (recomposeScope != null) {
            recomposeScope.d = new zr6(viewState, onCloseClick, onEmailChange, onEmailContinueClick,
                    onSecondaryProviderClick, onPrimaryProviderClick, resultModifier, changed);
        }
    }
}

/*
 * Builds six composable settings widgets: a card, a clickable row that wraps a titled row from the
 * auth feature, icon, text and switch rows, and a section header with an optional caption under a
 * card. Each one opens a restart group and merges the caller's change flags with its own
 * per-argument checks into a dirty mask. It skips its body when every tracked argument is reported
 * unchanged and no forced run is flagged. The three icon-led rows emit a column node with a row
 * node nested inside it, then add optional lines below the row within the column. Every function
 * ends by registering a restart lambda that calls it again with its arguments.
 */
package com.cyridex.feature_settings.presentation;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;


import com.cyridex.feature_auth.presentation.auth.AuthComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ContentLambda3;
import unnamed.a8k;
import unnamed.bcf;
import unnamed.ckd;
import unnamed.cxf;
import unnamed.d8;
import unnamed.dxf;
import unnamed.e3h;
import unnamed.ei1;
import unnamed.en4;
import unnamed.f90;
import unnamed.ff6;
import unnamed.fgj;
import unnamed.fi;
import unnamed.h74;
import unnamed.hrg;
import unnamed.ib6;
import unnamed.if1;
import unnamed.ii;
import unnamed.irg;
import unnamed.ixf;
import unnamed.jrg;
import unnamed.juf;
import unnamed.k3c;
import unnamed.k81;
import unnamed.kwf;
import unnamed.l7e;
import unnamed.lw2;
import unnamed.lwf;
import unnamed.m3h;
import unnamed.n3h;
import unnamed.nmj;
import unnamed.o38;
import unnamed.o74;
import unnamed.obh;
import unnamed.pbh;
import unnamed.pmd;
import unnamed.q8b;
import unnamed.qd4;
import unnamed.qw2;
import unnamed.r40;
import unnamed.r5c;
import unnamed.ra0;
import unnamed.rfg;
import unnamed.ru5;
import unnamed.rw2;
import unnamed.rw3;
import unnamed.rwf;
import unnamed.s99;
import unnamed.sa5;
import unnamed.swf;
import unnamed.t64;
import unnamed.tl5;
import unnamed.tw3;
import unnamed.ua0;
import unnamed.ufl;
import unnamed.vh9;
import unnamed.vmf;
import unnamed.vw3;
import unnamed.whi;
import unnamed.wmc;
import unnamed.xh1;
import unnamed.xki;
import unnamed.yal;
import unnamed.yl7;
import unnamed.ytc;
import unnamed.z9j;
import unnamed.zmc;

/**
 * Holds only static composable functions. Each one takes a Composer and an int of change flags
 * laid out in 3-bit slots per argument, starting at bit 1, with bit 0 reserved for a forced run.
 */
public abstract class SettingsComponentsKt {

    /**
     * Hands the caller's modifier and onClick to tl5.e together with values derived from
     * composition locals. onClick reaches the content only through the vmf lambda, not as a direct
     * argument of tl5.e.
     */
    public static final void SettingsCard(int changed, Composer composer, zmc modifier, Function0 onClick) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1331864530);
        // onClick uses slot 0 (Same 2, Different 4) and modifier uses slot 1 (Same 16, Different
        // 32). If neither changed, the mask is 2 | 16 = 18, plus whatever bits the caller passed
        // in `changed`.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of both slots, which is set for Same or Static and
        // clear for Different. With dirty = 18 the masked value equals 18, so the first argument
        // is false. Bit 0 is passed separately so that a forced recomposition can still run the
        // body.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            pmd compositionLocal = o74.a_4;
            obh spacing = (obh) composerImpl.consume(pbh.a);
            m3h sizes = (m3h) composerImpl.consume(n3h.a);
            rw2 cardDefaults = rw2.a;
            long containerColor = yal.q(composerImpl, 2131099730);
            cardDefaults.getClass();
            qw2 colors = rw2.a(containerColor, 0L, composerImpl, 24576, 14);
            // The shape comes from field g of the value consumed from swf.a. SettingsSectionHeader
            // reads field d of the same local.
            kwf shape = lwf.a(((rwf) composerImpl.consume(swf.a)).g);
            ff6.b.getClass();
            if1 border = ufl.a(yal.q(composerImpl, 2131099711), 0.0F);
            // Only this function applies the caller's modifier directly, through e3h.p. The
            // content lambda is created under a fixed key with qd4.G and captures spacing and
            // onClick. The recomposition scope can then keep it stable across runs.
            tl5.e(ru5.a(e3h.p(modifier, null, 3).I(e3h.a), 0.0F, composerImpl, 1), shape, colors, null, border,
                    qd4.G(1899607714, new vmf(spacing, onClick, 1), composerImpl), composerImpl, 196608);
        } else {
            // Reuses everything emitted by the previous run for this group without executing its
            // body.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope, so the lambda is
        // registered only when the runtime asks for one.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments when invalidated.
            scope.updateScope(new ckd(changed, 11, modifier, onClick));
        }
    }

    /**
     * Emits one layout node whose modifier is built around onClick and spacing.h, and puts
     * AuthComposablesKt.TitledIconRow inside it as the only child.
     */
    public static final void SettingsClickableRow(int changed, Composer composer, zmc modifier, String title,
            Function0 onClick) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1942928379);
        // title is slot 0 and onClick is slot 1. The constant 0x180 sets bits 7 and 8, so
        // modifier's slot 2 always reads Static (6) and never counts as a change.
        int dirty = (composerImpl.changed(title) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x180;
        zmc resultModifier;
        // Example: title unchanged (2), onClick unchanged (16) and the constant 0x180 give 0x192.
        // Masked with 0x93 this is 0x92 = 146, so the body is skipped unless bit 0 forces it.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // After a full run, the restart lambda receives zmc.K. After a skip it receives the
            // caller's modifier.
            resultModifier = zmc.K;
            pmd compositionLocal = o74.a_4;
            obh spacing = (obh) composerImpl.consume(pbh.a);
            ii.a.getClass();
            k81 contentAlignment = fi.e;
            yl7 fillMaxWidth = e3h.a;
            resultModifier.I(fillMaxWidth);
            // When the remembered slot holds the h74.b marker, en4.c supplies the value that is
            // passed into the foundation call. Otherwise the stored value is reused.
            Object remembered = composerImpl.rememberedValue();
            Composer.a_4.getClass();
            zmc clickableModifier = a8k.L(androidx.compose.foundation.b.b(fillMaxWidth,
                    (ytc) (remembered == h74.b ? en4.c(composerImpl) : remembered), juf.a(0.0F, 7), false, null,
                    onClick, 28), spacing.h);
            r5c measurePolicy = xh1.d(contentAlignment, false);
            // The key hash, the current locals and the materialized modifier are all captured
            // before the node is started. The setters below then apply them to that node.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materializedModifier = q8b.X(composerImpl, clickableModifier);
            t64.s.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node creation needs an applier. When there is none, control goes to tl5.H and this
            // path ends with the throw.
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            // On first insertion a new node is built from the ComposeUiNode constructor. On later
            // runs the existing node at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Pushes measure policy, locals, key hash and modifier into the node in that order.
            // fgj.a applies the deactivated-node assertion between the key hash and the modifier.
            fgj.b(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ei1 boxScope = ei1.a;
            // dirty & 0xe forwards only title's slot-0 bits as the callee's flags. The third
            // argument is passed as null.
            AuthComposablesKt.TitledIconRow(dirty & 0xe, composerImpl, null, title);
            // Closes the node opened above; it must pair with startReusableNode before the restart
            // group ends.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // sa5's last argument, 2, is passed through unchanged alongside title, onClick, the
            // chosen modifier and the original flags.
            scope.updateScope(new sa5(title, onClick, resultModifier, changed, 2));
        }
    }

    /**
     * Lays out a column holding a row made of a leading icon, a title and an optional trailing
     * icon, with an optional divider under the row. The int `tint` is passed through yal.q for the
     * icons and the title.
     */
    public static final void SettingsIconRow(int icon, Integer trailingIcon, int title, int tint, boolean showDivider,
            Function0 onClick, zmc modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1298556405);
        // The applier is read once and checked before the first node. The nested row node later
        // relies on that same check.
        f90 applier = composerImpl.getApplier();
        // Slots are icon 0, trailingIcon 1, title 2 (Same 128, Different 256) and tint 3 (Same
        // 1024, Different 2048).
        int dirty = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(trailingIcon) ? 32 : 16)
                | (composerImpl.changed(title) ? 256 : 128) | (composerImpl.changed(tint) ? 2048 : 1024);
        // showDivider's slot 4 is queried only when the caller left bits 13 and 14 clear.
        // Otherwise the caller's flags for it are kept as given. onClick is slot 5, and 0x180000
        // marks modifier's slot 6 as Static.
        int dirtyFlags = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changed(showDivider) ? 16384 : 8192) : dirty)
                | (composerImpl.changedInstance(onClick) ? 131072 : 65536) | 0x180000;
        zmc resultModifier;
        // 0x92493 covers bit 0 plus the low bit of slots 0 through 5, and 599186 is 0x92492. The
        // body therefore runs if any of those six arguments is Different or bit 0 is set.
        if (composerImpl.shouldExecute((0x92493 & dirtyFlags) != 599186, dirtyFlags & 1)) {
            wmc modifierCompanion = zmc.K;
            pmd compositionLocal = o74.a_4;
            obh spacing = (obh) composerImpl.consume(pbh.a);
            m3h sizes = (m3h) composerImpl.consume(n3h.a);
            ra0.a.getClass();
            ua0 verticalArrangement = ra0.d;
            ii.a.getClass();
            tw3 columnPolicy = rw3.a(verticalArrangement, fi.n, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materializedModifier = q8b.X(composerImpl, modifierCompanion);
            t64.s.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The setter functions are kept in locals so that the inner row node below can reuse
            // them without fetching them again.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            fgj.b(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            fgj.b(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            fgj.b(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            fgj.a(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            fgj.b(composerImpl, materializedModifier, setModifier);
            vw3 columnScope = vw3.a;
            k81.b verticalAlignment = fi.l;
            // The remembered value follows the same empty-marker rule as in the other rows. The
            // row modifier is built on this call's result, so onClick belongs to the row node, not
            // to the column.
            Object remembered = composerImpl.rememberedValue();
            Composer.a_4.getClass();
            zmc clickableModifier = androidx.compose.foundation.b.b(modifierCompanion,
                    (ytc) (remembered == h74.b ? en4.c(composerImpl) : remembered), juf.a(0.0F, 7), false, null,
                    onClick, 28);
            float rowHeight = spacing.o;
            float horizontalPadding = spacing.h;
            // The clickable modifier is combined with spacing.o by e3h.e and with spacing.h by
            // a8k.N, and then chained with e3h.a.
            zmc rowModifier = a8k.N(e3h.e(clickableModifier, rowHeight), horizontalPadding, 0.0F, 2).I(e3h.a);
            dxf rowPolicy = cxf.a(ra0.b, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            zmc rowMaterializedModifier = q8b.X(composerImpl, rowModifier);
            // No endNode has run yet, so this second node becomes a child of the column opened
            // above.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, rowPolicy, setMeasurePolicy);
            fgj.b(composerImpl, rowLocalMap, setLocalMap);
            // en4.t takes both the key-hash setter and the deactivation assertion, covering in one
            // call the two separate steps used for the column.
            en4.t(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            fgj.b(composerImpl, rowMaterializedModifier, setModifier);
            ixf rowScope = ixf.a;
            vh9.b painterCompanion = vh9.k;
            // Shifting left by 3 moves icon's slot-0 bits (1 to 3) into bits 4 to 6 of the
            // callee's flags. For example, a Different icon (4) becomes 32. The constant 6 sets
            // bits 1 and 2.
            s99.b(nmj.b(icon, composerImpl, dirtyFlags << 3 & 0x70 | 6), null, null, yal.q(composerImpl, tint),
                    composerImpl, 48, 4);
            String titleText = qd4.M(composerImpl, title);
            k3c.a.getClass();
            // The style is copied from field j of the k3c.b result, with only the value yal.q
            // returns for `tint` supplied. All other arguments are defaults.
            xki titleStyle = xki.b(k3c.b(composerImpl).j, yal.q(composerImpl, tint), 0L, null, null, null, 0L, 0L, 0,
                    0L, null, null, 16777214);
            // The title's modifier starts from rowScope.a applied to the companion, then gets
            // spacing.g through a8k.P. The icons get no such modifier.
            whi.b(titleText, a8k.P(rowScope.a(modifierCompanion), spacing.g, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131068);
            // Each branch has its own group key, including the empty one, so the slot table can
            // tell whether the trailing icon was emitted last time.
            if (trailingIcon == null) {
                composerImpl.startReplaceGroup(-490382874);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-490382873);
                // trailingIcon already sits in slot 1 (bits 4 to 6), so dirtyFlags & 0x70 forwards
                // its state without shifting.
                s99.b(nmj.b(trailingIcon, composerImpl, dirtyFlags & 0x70 | 6), null,
                        e3h.k(modifierCompanion, sizes.s), yal.q(composerImpl, tint), composerImpl, 48, 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            // Closes the row node only. The divider that follows is therefore a direct child of
            // the column, placed under the row.
            composerImpl.endNode();
            if (showDivider) {
                composerImpl.startReplaceGroup(-965577262);
                // The divider is inset by the same horizontal spacing.h used for the row's own
                // padding.
                ib6.a(0, 0, composerImpl, a8k.N(modifierCompanion, horizontalPadding, 0.0F, 2));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(131965325);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node opened first, which balances the two startReusableNode calls.
            composerImpl.endNode();
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new hrg(icon, trailingIcon, title, tint, showDivider, onClick, resultModifier, changed));
        }
    }

    /**
     * Shares the column-and-row layout of SettingsIconRow, but the trailing icon is always drawn.
     * A value text chosen from a string, a resource id or the empty string sits before it.
     */
    public static final void SettingsTextRow(int icon, int title, int trailingIcon, String value, Integer valueRes,
            boolean showDivider, Function0 onClick, zmc modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1147251515);
        f90 applier = composerImpl.getApplier();
        // Slots run icon 0, title 1, trailingIcon 2, value 3, valueRes 4, showDivider 5 and
        // onClick 6. 0xc00000 marks modifier's slot 7 as Static.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changed(trailingIcon) ? 256 : 128) | (composerImpl.changed(value) ? 2048 : 1024)
                | (composerImpl.changed(valueRes) ? 16384 : 8192) | (composerImpl.changed(showDivider) ? 131072 : 65536)
                | (composerImpl.changedInstance(onClick) ? 1048576 : 524288) | 0xc00000;
        zmc resultModifier;
        // 0x492493 covers bit 0 and the low bits of slots 0 through 7, and 4793490 is 0x492492.
        // Modifier's static bit 22 is always set, so only slots 0 to 6 and bit 0 can trigger a
        // run.
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            wmc modifierCompanion = zmc.K;
            pmd compositionLocal = o74.a_4;
            obh spacing = (obh) composerImpl.consume(pbh.a);
            m3h sizes = (m3h) composerImpl.consume(n3h.a);
            ra0.a.getClass();
            ua0 verticalArrangement = ra0.d;
            ii.a.getClass();
            tw3 columnPolicy = rw3.a(verticalArrangement, fi.n, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materializedModifier = q8b.X(composerImpl, modifierCompanion);
            t64.s.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Stays null unless value is null and valueRes is non-null. The later check then turns
            // null into the empty string.
            String resolvedValueRes = null;
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            fgj.b(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            fgj.b(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            fgj.b(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            fgj.a(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            fgj.b(composerImpl, materializedModifier, setModifier);
            vw3 columnScope = vw3.a;
            k81.b verticalAlignment = fi.l;
            Object remembered = composerImpl.rememberedValue();
            Composer.a_4.getClass();
            zmc clickableModifier = androidx.compose.foundation.b.b(modifierCompanion,
                    (ytc) (remembered == h74.b ? en4.c(composerImpl) : remembered), juf.a(0.0F, 7), false, null,
                    onClick, 28);
            float rowHeight = spacing.o;
            float horizontalPadding = spacing.h;
            zmc rowModifier = a8k.N(e3h.e(clickableModifier, rowHeight), horizontalPadding, 0.0F, 2).I(e3h.a);
            dxf rowPolicy = cxf.a(ra0.b, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            zmc rowMaterializedModifier = q8b.X(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, rowPolicy, setMeasurePolicy);
            fgj.b(composerImpl, rowLocalMap, setLocalMap);
            en4.t(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            fgj.b(composerImpl, rowMaterializedModifier, setModifier);
            ixf rowScope = ixf.a;
            vh9.b painterCompanion = vh9.k;
            // Fixed resource ids are passed to yal.q here, unlike SettingsIconRow, which uses the
            // caller's tint.
            s99.b(nmj.b(icon, composerImpl, dirty << 3 & 0x70 | 6), null, null, yal.q(composerImpl, 2131099717),
                    composerImpl, 48, 4);
            // Shifting right by 3 moves trailingIcon's slot-2 bits (7 to 9) into bits 4 to 6, so
            // the later & 0x70 forwards its state to the callee.
            int shiftedDirty = dirty >> 3;
            String titleText = qd4.M(composerImpl, title);
            xki titleStyle = d8.c(k3c.a, composerImpl, composerImpl);
            whi.b(titleText, a8k.P(rowScope.a(modifierCompanion), spacing.g, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131068);
            String valueText;
            // Example: value "Light" is shown as is. With value null and valueRes set, the
            // resource string is used. When both are null, "" is shown and the row still lays out
            // the value text.
            if (value == null) {
                composerImpl.startReplaceGroup(1522084062);
                // The nested group keys record whether valueRes was looked up, so a switch between
                // null and non-null is tracked as a structural change.
                if (valueRes == null) {
                    composerImpl.startReplaceGroup(-60060590);
                } else {
                    composerImpl.startReplaceGroup(-60060589);
                    resolvedValueRes = qd4.M(composerImpl, valueRes.intValue());
                }
                composerImpl.endReplaceGroup();
                valueText = resolvedValueRes == null ? "" : resolvedValueRes;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1522082388);
                composerImpl.endReplaceGroup();
                valueText = value;
            }
            // The value text takes no modifier, and its color comes from a fixed id rather than
            // from the title's style.
            whi.b(valueText, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    xki.b(k3c.b(composerImpl).j, yal.q(composerImpl, 2131099721), 0L, null, null, null, 0L, 0L, 0, 0L,
                            null, null, 16777214),
                    composerImpl, 0, 0, 131070);
            // The trailing icon is sized from sizes.s and uses the same id as the leading icon.
            s99.b(nmj.b(trailingIcon, composerImpl, shiftedDirty & 0x70 | 6), null, e3h.k(modifierCompanion, sizes.s),
                    yal.q(composerImpl, 2131099717), composerImpl, 48, 0);
            composerImpl.endNode();
            // The divider is emitted after the row node closes, so it lands under the row inside
            // the column.
            if (showDivider) {
                composerImpl.startReplaceGroup(1594580910);
                ib6.a(0, 0, composerImpl, a8k.N(modifierCompanion, horizontalPadding, 0.0F, 2));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2107509967);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new jrg(icon, title, trailingIcon, value, valueRes, showDivider, onClick, resultModifier,
                    changed));
        }
    }

    /**
     * The parameter order differs from the other rows: the flags and composer come third and
     * fourth, and checked comes last. The slot layout below follows icon, title, subtitle,
     * showDivider, checked, onClick, modifier.
     */
    public static final void SettingsSwitchRow(int icon, int title, int changed, Composer composer, zmc modifier,
            Integer subtitle, Function0 onClick, boolean showDivider, boolean checked) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-671055162);
        f90 applier = composerImpl.getApplier();
        // Slots are icon 0, title 1, subtitle 2, showDivider 3, checked 4 (Same 8192, Different
        // 16384) and onClick 5. 0x180000 marks modifier's slot 6 as Static.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changed(subtitle) ? 256 : 128) | (composerImpl.changed(showDivider) ? 2048 : 1024)
                | (composerImpl.changed(checked) ? 16384 : 8192) | (composerImpl.changedInstance(onClick) ? 131072 : 65536) | 0x180000;
        zmc resultModifier;
        // The mask and pattern are the same as in SettingsIconRow, so any change among icon,
        // title, subtitle, showDivider, checked or onClick, or a forced run, executes the body.
        if (composerImpl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            wmc modifierCompanion = zmc.K;
            pmd compositionLocal = o74.a_4;
            obh spacing = (obh) composerImpl.consume(pbh.a);
            ra0.a.getClass();
            ua0 verticalArrangement = ra0.d;
            ii.a.getClass();
            tw3 columnPolicy = rw3.a(verticalArrangement, fi.n, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materializedModifier = q8b.X(composerImpl, modifierCompanion);
            t64.s.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            fgj.b(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            fgj.b(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            fgj.b(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            fgj.a(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            fgj.b(composerImpl, materializedModifier, setModifier);
            vw3 columnScope = vw3.a;
            k81.b verticalAlignment = fi.l;
            Object remembered = composerImpl.rememberedValue();
            Composer.a_4.getClass();
            // The marker is held in a local because two remembered reads below compare against it.
            Object emptySlot = h74.b;
            zmc clickableModifier = androidx.compose.foundation.b.b(modifierCompanion,
                    (ytc) (remembered == emptySlot ? en4.c(composerImpl) : remembered), juf.a(0.0F, 7), false, null,
                    onClick, 28);
            float rowHeight = spacing.o;
            float horizontalPadding = spacing.h;
            zmc rowModifier = a8k.N(e3h.e(clickableModifier, rowHeight), horizontalPadding, 0.0F, 2).I(e3h.a);
            dxf rowPolicy = cxf.a(ra0.b, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            zmc rowMaterializedModifier = q8b.X(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, rowPolicy, setMeasurePolicy);
            fgj.b(composerImpl, rowLocalMap, setLocalMap);
            en4.t(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            fgj.b(composerImpl, rowMaterializedModifier, setModifier);
            ixf rowScope = ixf.a;
            vh9.b painterCompanion = vh9.k;
            s99.b(nmj.b(icon, composerImpl, dirty << 3 & 0x70 | 6), null, null, yal.q(composerImpl, 2131099717),
                    composerImpl, 48, 4);
            String titleText = qd4.M(composerImpl, title);
            xki titleStyle = d8.c(k3c.a, composerImpl, composerImpl);
            zmc titleModifier = a8k.P(rowScope.a(modifierCompanion), spacing.g, 0.0F, 0.0F, 0.0F, 14);
            // Assigned before the row closes because the subtitle and divider below use the same
            // base modifier.
            resultModifier = modifierCompanion;
            whi.b(titleText, titleModifier, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, 0, 0, 131068);
            // The switch callback is re-created only when onClick changed.
            int onClickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object checkedChange = composerImpl.rememberedValue();
            // On first composition the slot holds the marker, so a callback is created even when
            // onClick is reported unchanged.
            if (onClickChanged != 0 || checkedChange == emptySlot) {
                checkedChange = new r40(13, onClick);
                composerImpl.updateRememberedValue(checkedChange);
            }
            // Shifting right by 12 moves checked's slot-4 bits (13 to 15) into bits 1 to 3, and &
            // 0xe keeps them. For example, a Different checked (16384) becomes 4.
            lw2.g(checked, (Function1) checkedChange, null, composerImpl, dirty >> 12 & 0xe);
            // Closes the row after the switch. The subtitle and divider below become further
            // children of the column, stacked under the row.
            composerImpl.endNode();
            if (subtitle == null) {
                composerImpl.startReplaceGroup(638379944);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(638379945);
                // Runs only for a non-null subtitle. The resource is resolved through qd4.M with
                // the unboxed id, and the style comes from field k of k3c.b's result.
                String subtitleText = qd4.M(composerImpl, subtitle);
                xki subtitleStyle = xki.b(k3c.b(composerImpl).k, yal.q(composerImpl, 2131099721), 0L, null, null,
                        null, 0L, 0L, 0, 0L, null, null, 16777214);
                whi.b(subtitleText, a8k.N(resultModifier, horizontalPadding, 0.0F, 2), 0L, null, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131068);
                Unit unit = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            // Same divider as the other rows, inset by spacing.h and placed after the optional
            // subtitle.
            if (showDivider) {
                composerImpl.startReplaceGroup(-395037907);
                ib6.a(0, 0, composerImpl, a8k.N(resultModifier, horizontalPadding, 0.0F, 2));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(638816146);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node, ending both levels opened in this body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new irg(icon, title, changed, resultModifier, subtitle, onClick, showDivider, checked));
        }
    }

    /**
     * Emits a column whose modifier is built around onClick and e3h.a. Inside it go a tl5.e block
     * showing the label through ContentLambda3 and, when showCaption is true, a caption text.
     */
    public static final void SettingsSectionHeader(int label, int caption, int changed, Composer composer, zmc modifier,
            Function0 onClick, boolean showCaption) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1411763249);
        // Slots are label 0, caption 1 and onClick 2. 0xc00 marks modifier's slot 3 as Static, and
        // showCaption is slot 4 (Same 8192, Different 16384).
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(caption) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | 0xc00 | (composerImpl.changed(showCaption) ? 16384 : 8192);
        zmc resultModifier;
        // 0x2493 covers bit 0 and the low bits of slots 0 through 4, and 9362 is 0x2492. A change
        // to caption alone reruns the body even while showCaption is false.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            wmc modifierCompanion = zmc.K;
            pmd compositionLocal = o74.a_4;
            rwf shapes = (rwf) composerImpl.consume(swf.a);
            obh spacing = (obh) composerImpl.consume(pbh.a);
            ii.a.getClass();
            k81.a horizontalAlignment = fi.o;
            Object remembered = composerImpl.rememberedValue();
            Composer.a_4.getClass();
            // Unlike the rows, null is passed where the rows pass juf.a(0.0F, 7).
            zmc clickableModifier = androidx.compose.foundation.b.b(modifierCompanion,
                    (ytc) (remembered == h74.b ? en4.c(composerImpl) : remembered), null, false, null, onClick, 28);
            yl7 fillMaxWidth = e3h.a;
            zmc columnModifier = clickableModifier.I(fillMaxWidth);
            ra0.a.getClass();
            // The column uses the horizontal alignment fi.o and the flags 48, while the rows build
            // their columns with fi.n and 0.
            tw3 columnPolicy = rw3.a(ra0.d, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materializedModifier = q8b.X(composerImpl, columnModifier);
            t64.s.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            vw3 columnScope = vw3.a;
            rw2 cardDefaults = rw2.a;
            long containerColor = yal.q(composerImpl, 2131099730);
            cardDefaults.getClass();
            qw2 colors = rw2.a(containerColor, 0L, composerImpl, 24576, 14);
            // Field d of the shape local is used here, where SettingsCard uses field g.
            kwf shape = lwf.a(shapes.d);
            ff6.b.getClass();
            if1 border = ufl.a(yal.q(composerImpl, 2131099711), 0.0F);
            modifierCompanion.getClass();
            // The block's modifier is derived from e3h.a alone, not from the clickable column
            // modifier. The content lambda captures only label and spacing.
            tl5.e(ru5.a(fillMaxWidth, 0.0F, composerImpl, 1), shape, colors, null, border,
                    qd4.G(-896035783, new ContentLambda3(label, 1, spacing), composerImpl), composerImpl, 196608);
            // The caption is resolved from its id only on this branch. While showCaption is false,
            // the caption resource is never read.
            if (showCaption) {
                composerImpl.startReplaceGroup(404948107);
                String captionText = qd4.M(composerImpl, caption);
                o38.b.getClass();
                o38 fontWeight = o38.g;
                k3c.a.getClass();
                xki captionStyle = z9j.k(k3c.b(composerImpl), composerImpl);
                // The caption is offset through a8k.P with spacing.c, and an explicit font weight
                // is passed in addition to the style from z9j.k.
                whi.b(captionText, a8k.P(modifierCompanion, 0.0F, spacing.c, 0.0F, 0.0F, 13), 0L, null, 0L,
                        fontWeight, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 1572864, 0,
                        131004);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(405221341);
                composerImpl.endReplaceGroup();
            }
            // Closes the column, so the caption, when present, stays its second child after the
            // tl5.e block.
            composerImpl.endNode();
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // rfg re-invokes the header with label, caption, onClick, the chosen modifier,
            // showCaption and the original flags.
            scope.updateScope(new rfg(label, caption, onClick, resultModifier, showCaption, changed));
        }
    }
}

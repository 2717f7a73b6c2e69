/*
 * Packs many small two-argument callbacks into one Function2: kind, fixed at construction, picks
 * the branch invoke runs, and target holds the object that branch works on, cast to the type that
 * branch expects. Most branches take a Composer in p1, render a fragment, sheet or item card
 * through its content method with changed flags from updateChangedFlags, and return Unit. The
 * others run a guarded composable body, save a pointer offset, fill a text context menu, order two
 * selectable items by screen position, read a menu label or title, forward two strings, or paste
 * clipboard text into a text field.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.app.RemoteAction;
import android.content.ClipData;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet;
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment;
import com.cyridex.feature_chat.presentation.tools.ToolsBottomSheetFragment;
import com.cyridex.feature_onboarding.presentation.OnboardingAskFragment;
import com.cyridex.feature_onboarding.presentation.OnboardingJoinFragment;
import com.cyridex.feature_onboarding.presentation.OnboardingSolveFragment;
import com.cyridex.feature_onboarding.presentation.OnboardingTurnFragment;
import com.cyridex.feature_onboarding.presentation.OnboardingUseFragment;
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment;
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment;
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment;
import com.cyridex.feature_report_dialog.presentation.ReportBottomSheetFragment;
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoFragment;
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment;
import com.cyridex.feature_translator.presentation.TranslationLanguageListFragment;
import com.cyridex.feature_videogen.navigation.entry.SeeAllEntryBodyKt;
import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet;
import com.cyridex.feature_whats_new.presentation.WhatsNewFragment;
import com.cyridex.survey.presentation.SurveyDialogFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher3 implements Function2 {

    /**
     * Branch selector read on every invoke; any value outside 0 to 28 reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver of the chosen branch; a value of the wrong type for kind fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    /**
     * In this form kind comes from the last argument, i.
     */
    public LambdaDispatcher3(Object object, int action, int i) {
        this.kind = i;
        this.target = object;
    }

    /**
     * In this form the second argument becomes kind.
     */
    public LambdaDispatcher3(Object owner, int action) {
        this.kind = action;
        this.target = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Guarded content call: with changed = 2 shouldExecute gets false and 0, with changed
            // = 3 it gets true and 1; when it declines, skipToGroupEnd moves past this group
            // without calling the content.
            case 0: {
                ContentOwner owner = (ContentOwner) target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TraceMarker marker = ComposeTrace.marker;
                    // The owner's content lambda receives this composer and changed flags of 0.
                    owner.getContent().invoke(impl, Integer.valueOf(0));
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Fragment render branch: p2 is not read, and the changed flags passed on are computed
            // by updateChangedFlags(1) rather than taken from the caller.
            case 1:
                ((OnboardingAskFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((OnboardingJoinFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ((OnboardingSolveFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((OnboardingTurnFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((OnboardingUseFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((PremiumDialogFragment) target).Content((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((PromptsFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                ((RecognitionFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ((RenameChatBottomSheetFragment) target).Content((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ((ReportBottomSheetFragment) target).Content((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                // Returns seeAllEntryBody's result directly instead of Unit, with p1 cast to the
                // style model and p2 to the event.
                return SeeAllEntryBodyKt.seeAllEntryBody((SeeAllEntryHost) target, (VideoStyleUiModel) p1, (Event3) p2);
            case 12:
                ((SelectPhotoFragment) target).Content((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13: {
                OffsetRef ref = (OffsetRef) target;
                PointerChange change = (PointerChange) p1;
                OffsetUtils offset = (OffsetUtils) p2;
                // The change is consumed first, then its packed offset is copied into the
                // reference the target holds.
                change.consume();
                ref.value = offset.packedValue;
                return Unit.INSTANCE;
            }
            case 14: {
                TextMenuState state = (TextMenuState) target;
                ContextMenuHost host = (ContextMenuHost) p1;
                Context context = (Context) p2;
                // When selectionPair returns null, both the text and the equality argument go to
                // addTextItems as null; the menu action of kind 23 captures this state and
                // context.
                Pair pair = state.selectionPair();
                ContextMenuItems.addTextItems(host, context, false,
                        pair != null ? (AnnotatedText) pair.getFirst() : null,
                        pair != null ? (ObjectEquality) pair.getSecond() : null,
                        state.menuState, new MenuActionLambda(23, state, context));
                return Unit.INSTANCE;
            }
            case 15: {
                // Comparator branch: returns a negative, zero or positive int ordering two
                // selectable items by their boxes in root's coordinate space.
                ChunkNavigator root = (ChunkNavigator) target;
                Selectable first = (Selectable) p1;
                Selectable second = (Selectable) p2;
                DefaultStore.Entry defaultEntry = DefaultStore.DEFAULT_ENTRY;
                ChunkNavigator firstCoordinates = ((SelectableNode) first).coordinates();
                ChunkNavigator secondCoordinates = ((SelectableNode) second).coordinates();
                // Positions and sizes are packed as x in the high 32 bits and y in the low 32 bits
                long firstTopLeft;
                long firstBottomRight;
                // An item without coordinates keeps both corners at 0, so it acts as a zero-size
                // box at the origin.
                if (firstCoordinates != null) {
                    // positionOf maps the item's local origin (0L packs x 0, y 0) into root space;
                    // the integer width and height from size() are added to get the bottom-right,
                    // so a top-left of (10, 20) with size 30 by 40 gives (40, 60).
                    firstTopLeft = root.positionOf(firstCoordinates, 0L);
                    float right = Float.intBitsToFloat((int) (firstTopLeft >> 32)) + (int) (firstCoordinates.size() >> 32);
                    float bottom = Float.intBitsToFloat((int) (firstTopLeft & 0xffffffffL)) + (int) (firstCoordinates.size() & 0xffffffffL);
                    // Repacks right and bottom into the same x-high, y-low layout so both corners
                    // decode alike below.
                    firstBottomRight = ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 0xffffffffL);
                } else {
                    firstTopLeft = 0L;
                    firstBottomRight = 0L;
                }
                long secondTopLeft;
                long secondBottomRight;
                if (secondCoordinates != null) {
                    secondTopLeft = root.positionOf(secondCoordinates, 0L);
                    float right = Float.intBitsToFloat((int) (secondTopLeft >> 32)) + (int) (secondCoordinates.size() >> 32);
                    float bottom = Float.intBitsToFloat((int) (secondTopLeft & 0xffffffffL)) + (int) (secondCoordinates.size() & 0xffffffffL);
                    secondBottomRight = ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 0xffffffffL);
                } else {
                    secondTopLeft = 0L;
                    secondBottomRight = 0L;
                }
                float firstTop = Float.intBitsToFloat((int) (firstTopLeft & 0xffffffffL));
                float firstLeft = Float.intBitsToFloat((int) (firstTopLeft >> 32));
                float firstBottom = Float.intBitsToFloat((int) (firstBottomRight & 0xffffffffL));
                float firstRight = Float.intBitsToFloat((int) (firstBottomRight >> 32));
                float secondTop = Float.intBitsToFloat((int) (secondTopLeft & 0xffffffffL));
                float secondLeft = Float.intBitsToFloat((int) (secondTopLeft >> 32));
                float secondBottom = Float.intBitsToFloat((int) (secondBottomRight & 0xffffffffL));
                float secondRight = Float.intBitsToFloat((int) (secondBottomRight >> 32));
                float firstHeight = firstBottom - firstTop;
                float firstWidth = firstRight - firstLeft;
                float secondHeight = secondBottom - secondTop;
                float secondWidth = secondRight - secondLeft;
                // Each overlap is clamped at 0, so boxes that do not meet give 0 rather than a
                // negative length.
                float verticalOverlap = Math.max(0.0F, Math.min(firstBottom, secondBottom) - Math.max(firstTop, secondTop));
                float horizontalOverlap = Math.max(0.0F, Math.min(firstRight, secondRight) - Math.max(firstLeft, secondLeft));
                // Items sharing a row are ordered by their left edge, all others by their top edge
                boolean sameRow = verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F;
                // Boxes (0,0)-(100,20) and (120,0)-(220,20) overlap 20 vertically, at least half
                // of 20, and 0 horizontally, under half of 100, so they compare by left edge and
                // give -1; boxes (0,0)-(100,20) and (10,30)-(90,50) share no height and compare by
                // top, also -1.
                boolean apart = horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F;
                if (sameRow && apart) {
                    return Float.valueOf(firstLeft).compareTo(Float.valueOf(secondLeft));
                }
                return Float.valueOf(firstTop).compareTo(Float.valueOf(secondTop));
            }
            case 16: {
                SlotContentHolder holder = (SlotContentHolder) target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Composer impl = (Composer) composer;
                // Same guard as branch 0, but the holder's slot renders with changed flags 0.
                if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TraceMarker marker = ComposeTrace.marker;
                    holder.slot.render(impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17:
                ((SurveyDialogFragment) target).Content((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18: {
                TextClassification classification = (TextClassification) target;
                Composer composer = (Composer) p1;
                MenuItemScope scope = MenuItemScope.INSTANCE;
                Composer impl = (Composer) composer;
                // The replace group opened here is closed before returning the label; a null label
                // becomes the text "null" through String.valueOf.
                impl.startReplaceGroup(950061013);
                TraceMarker marker = ComposeTrace.marker;
                String label = String.valueOf(classification.getLabel());
                impl.endGroup(false);
                return label;
            }
            case 19: {
                RemoteAction action = (RemoteAction) target;
                Composer composer = (Composer) p1;
                MenuItemScope scope = MenuItemScope.INSTANCE;
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-1376593684);
                TraceMarker marker = ComposeTrace.marker;
                // toString is called on the title directly, so unlike branch 18 a null title would
                // throw NullPointerException.
                String title = action.getTitle().toString();
                impl.endGroup(false);
                return title;
            }
            case 20: {
                TextFieldNode node = (TextFieldNode) target;
                ClipDataHolder content = (ClipDataHolder) p1;
                ClipMetadata metadata = (ClipMetadata) p2;
                // The node is prepared and its selection state updated before the clipboard items
                // are read.
                node.prepareForPaste();
                node.selectionState.update();
                ClipData clipData = content.clipData;
                int itemCount = clipData.getItemCount();
                boolean hasText = false;
                // First pass only asks whether any item has text; once hasText is true it stays
                // true.
                for (int index = 0; index < itemCount; index++) {
                    hasText = hasText || clipData.getItemAt(index).getText() != null;
                }
                // Joins the text of all clip items with line breaks
                String pastedText;
                if (hasText) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int count = clipData.getItemCount();
                    boolean appended = false;
                    for (int index = 0; index < count; index++) {
                        CharSequence charSequence = clipData.getItemAt(index).getText();
                        if (charSequence != null) {
                            // The separator goes only between items that have text, so item texts
                            // "a", none and "b" give "a\nb".
                            if (appended) {
                                stringBuilder.append("\n");
                            }
                            stringBuilder.append(charSequence);
                            appended = true;
                        }
                    }
                    pastedText = stringBuilder.toString();
                } else {
                    pastedText = null;
                }
                // Without a receiver, any joined text is inserted into the node's text state and
                // the branch returns true; true is returned even when no item had text, in which
                // case nothing is inserted.
                ContentReceiver receiver = DefaultModifierHolder.findReceiver(node);
                if (receiver == null) {
                    if (pastedText != null) {
                        TransformedText2.insertText(node.textState, pastedText, null, false, 14);
                    }
                    return Boolean.TRUE;
                }
                int source = PasteRequest.Source.CLIPBOARD;
                new PasteRequest(content, metadata, source, null, 8, null);
                receiver.onReceive();
                throw null;
            }
            case 21:
                ((ComposableScreen) target).Content((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                ((TextSelectionFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ((ToolsBottomSheetFragment) target).Content((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                ((Function2) target).invoke((String) p1, (String) p2);
                return Unit.INSTANCE;
            case 25:
                ((TranslationLanguageListFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                // Unlike the fragment branches, this calls a static item card with the payload
                // item and changed flags derived from 9.
                ChatComposables.ItemCard((PayloadItem.FileMessagePayloadItem) target, (Composer) p1,
                        RecomposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 27:
                ((VerificationCodeBottomSheet) target).Content((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                ((VoiceInputBottomSheet) target).Content((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every kind not matched above, including negatives and values above 28, lands here
            // and expects a WhatsNewFragment target.
            default:
                ((WhatsNewFragment) target).renderContent((Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

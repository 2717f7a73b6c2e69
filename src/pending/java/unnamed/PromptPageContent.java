/*
 * Composable item lambda for a horizontal lazy list of prompt chips. Each call takes the item
 * scope, an index, the composer and change bits, then looks up the prompt at that index in theme
 * and draws its chip. Spacers frame the chip: edgeSpacing before index 0, itemSpacing after each
 * chip, and edgeSpacing after the last one. With three prompts, the items are edge, chip 0, gap,
 * then chip 1, gap, then chip 2, edge.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.cyridex.lib_prompts.model.Prompt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PromptPageContent implements QuadFunction
{
  public final List theme;
  public final SpacingTokens allPrompts;
  public final boolean enabled;
  public final Function1 onClick;
  public final List prompts;

  public PromptPageContent(List allPrompts, SpacingTokens allPromptsSize, boolean enabled, Function1 onClick, List prompts)
  {
    this.theme = allPrompts;
    this.allPrompts = allPromptsSize;
    this.enabled = enabled;
    this.onClick = onClick;
    this.prompts = prompts;
  }

  @Override
  public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3)
  {
    LazyItemScope itemScope = (LazyItemScope)obj;
    int integer = ((Number)obj1).intValue();
    Composer composer = (Composer)obj2;
    int changed = ((Number)obj3).intValue();
    int i;
    // If the caller has not settled the scope bits, they are derived here: 4 when the item scope
    // changed and 2 when it did not; the same pattern with 32 or 16 applies to the index.
    if((changed & 6) == 0)
    {
      i = (((Composer)composer).changed(itemScope) ? 4 : 2) | changed;
    }
    else
    {
      i = changed;
    }

    if((changed & 48) == 0)
    {
      i |= composer.changed(integer) ? 32 : 16;
    }

    Composer composerImpl = (Composer)composer;
    // With changed = 0 and nothing changed, i = 18, and 18 & 147 = 18, so the body runs; skipping
    // also needs bit 128 from the caller, which makes 146.
    if(composerImpl.shouldExecute((i & 147) != 146, i & 1))
    {
      TraceMarker marker = ComposeTrace.marker;
      Prompt prompt = (Prompt)theme.get(integer);
      composerImpl.startReplaceGroup(-517744184);
      SpacingTokens spacingTokens = allPrompts;
      // Each branch opens a group under its own key, so the first item and the others keep
      // separate slot layouts; endReplaceGroup below closes whichever branch was opened.
      if(integer == 0)
      {
        composerImpl.startReplaceGroup(398940684);
        IoUtilsKt.Spacer(composerImpl, ModifierKeys.width(Modifier.Companion, spacingTokens.edgeSpacing));
      }
      else
      {
        composerImpl.startReplaceGroup(-517705125);
      }

      composerImpl.endReplaceGroup();
      PromptButtons.PromptChipWithModifier(prompt, enabled, onClick, null, composerImpl, 0);
      // The last index is taken from prompts, while the chip itself comes from theme.
      if(integer != ListFactory.lastIndex(prompts))
      {
        composerImpl.startReplaceGroup(-517448569);
        IoUtilsKt.Spacer(composerImpl, ModifierKeys.width(Modifier.Companion, spacingTokens.itemSpacing));
        composerImpl.endReplaceGroup();
      }
      else
      {
        composerImpl.startReplaceGroup(398952940);
        IoUtilsKt.Spacer(composerImpl, ModifierKeys.width(Modifier.Companion, spacingTokens.edgeSpacing));
        composerImpl.endReplaceGroup();
      }

      composerImpl.endReplaceGroup();
    }
    else
    {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}

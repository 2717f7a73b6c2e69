/*
 * Holds every argument of one ContentComposables.content call so that the call can be replayed
 * with a new Composer. Invoked with a composer and a changed value, it ignores the second,
 * recomputes both change-flag words from the captured ones and forwards all other captured values
 * unchanged. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {
   public final float elevation;
   public final boolean enabled;
   public final int index;
   public final InteractionSpec interactionSource;
   public final FlowParams colors;
   public final SingletonMarker config;
   /**
    * The two captured flag words are the caller's change flags; both pass through
    * updateChangedFlags before reuse rather than being forwarded raw.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final TextStyleSpec textStyle;
   public final AnimationConfig animationSpec;
   public final AnimatableDrawable modifier;
   public final ComposableLambdaImpl contentPadding;
   public final ModifierSpec stateHolder;
   public final TypographySpec typography;
   public final ShapeSpec colorScheme;
   public final Brush shapeScheme;
   public final OrientationSpec shapes;

   public ContentComposableLambda(ModifierSpec stateHolder, FlowParams colors, TypographySpec typography, OrientationSpec shapes, AnimatableDrawable modifier, boolean enabled, InteractionSpec interactionSource, int index, float elevation, SingletonMarker config, AnimationConfig animationSpec, ShapeSpec colorScheme, Brush shapeScheme, TextStyleSpec textStyle, ComposableLambdaImpl contentPadding, int changedFlags, int changedFlags2) {
      this.stateHolder = stateHolder;
      this.colors = colors;
      this.typography = typography;
      this.shapes = shapes;
      this.modifier = modifier;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.index = index;
      this.elevation = elevation;
      this.config = config;
      this.animationSpec = animationSpec;
      this.colorScheme = colorScheme;
      this.shapeScheme = shapeScheme;
      this.textStyle = textStyle;
      this.contentPadding = contentPadding;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).intValue();
      // Bit 0 is set on the first word before adjustment, marking the replayed call as forced; the
      // second word is adjusted without it.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      FlowParams colors = this.colors;
      TypographySpec typography = this.typography;
      OrientationSpec shapes = this.shapes;
      AnimatableDrawable modifier = this.modifier;
      InteractionSpec interactionSource = this.interactionSource;
      SingletonMarker config = this.config;
      AnimationConfig animationSpec = this.animationSpec;
      Brush shapeScheme = this.shapeScheme;
      TextStyleSpec textStyle = this.textStyle;
      ComposableLambdaImpl contentPadding = this.contentPadding;
      // Arguments follow content's parameter order, which the constructor also uses, while the
      // fields are declared in a different order, so match by name when editing.
      ContentComposables.content(this.stateHolder, colors, typography, shapes, modifier, this.enabled, interactionSource, this.index, this.elevation, config, animationSpec, this.colorScheme, shapeScheme, textStyle, contentPadding, currentComposer, updatedFlags, updatedFlags2);
      return Unit.INSTANCE;
   }
}

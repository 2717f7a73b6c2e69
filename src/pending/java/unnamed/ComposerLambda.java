/*
 * Composable lambda that, inside a replace group, builds a SidesFilteredInsets from the
 * MeasurePolicy that MeasureHelper.provider supplies for this composer, limited to the horizontal
 * and top sides, and returns it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerLambda implements Function2 {
			public static final ComposerLambda INSTANCE = new ComposerLambda();

			public ComposerLambda() {
			}

			@Override
			public final Object invoke(Object composerArg, Object changed) {
				Composer current = (Composer)composerArg;
				((Number) changed).intValue();
				Composer composer = (Composer)current;
				// The start and end group calls must stay paired, and the fixed key identifies
				// this group to the composer across recompositions.
				composer.startReplaceGroup(-511854661);
				// The static reads below are kept for their class initialization.
				ComposeKey key = ComposeNodeDefaults.DEFAULT_KEY;
				ActionHandler2.INSTANCE.getClass();
				key = ComposeNodeDefaults.DEFAULT_KEY;
				int defaultValue = SizeCalculator.DEFAULT_VALUE;
				MeasureHelper.INSTANCE.getClass();
				MeasurePolicy policy = MeasureHelper.provider.current(composer).policy;
				LayoutFlags.INSTANCE.getClass();
				// The two flags are OR-ed, so the insets keep both the horizontal sides and the
				// top.
				int sides = LayoutFlags.HORIZONTAL | LayoutFlags.TOP;
				Modifier m = Modifiers.DEFAULT;
				SidesFilteredInsets insets = new SidesFilteredInsets(policy, sides, null);
				composer.endReplaceGroup();
				return insets;
			}
		}

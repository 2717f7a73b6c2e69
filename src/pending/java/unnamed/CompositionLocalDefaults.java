/*
 * Supplies one default value per index as a no-argument function. Some indexes return shared
 * singletons or fresh state holders. Several return Unit after reading a static field. Indexes 17,
 * 18, 19, 25 and 28 throw IllegalStateException naming a local that has no default. So do all
 * indexes outside 0 to 28.
 */
package unnamed;

import com.cyridex.feature_videogen.navigation.ChooseAStyleRoute;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefaults implements Function0 {
    public final int index;

    public CompositionLocalDefaults(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return PopupContent.INSTANCE;

            case 1:
                return EmptyContent.INSTANCE;

            case 2: {
                // Cases 2 to 7 behave identically: they read the same field and return Unit.
                int i = ScreenDefaults.STABILITY;

                return Unit.INSTANCE;
            }
            case 3: {
                int i = ScreenDefaults.STABILITY;

                return Unit.INSTANCE;
            }
            case 4: {
                int i = ScreenDefaults.STABILITY;

                return Unit.INSTANCE;
            }
            case 5: {
                int i = ScreenDefaults.STABILITY;

                return Unit.INSTANCE;
            }
            case 6: {
                int i = ScreenDefaults.STABILITY;

                return Unit.INSTANCE;
            }
            case 7: {
                int i = ScreenDefaults.STABILITY;

                return Unit.INSTANCE;
            }
            case 8:
                // A new style object is built on each call, so callers do not share one instance.
                return new HighlightStyle(ColorFactory.fromArgb(1308617531), null);

            case 9:
                // Each call creates a separate mutable state starting at true, so two readers
                // never share this holder.
                return ComposeUtils.mutableStateOf(Boolean.TRUE);

            case 10:
                return Unit.INSTANCE;

            case 11: {
                int version = ComposeSurfaceKt.VERSION;

                // This returns a fixed string key, not a state object.
                return "bottom_anchor";
            }
            case 12:
                // Like case 9, this makes a fresh state on every call, starting at null.
                return ComposeUtils.mutableStateOf(null);

            case 13:
                return Unit.INSTANCE;

            case 14:
                return ChooseAStyleRoute.createSerializer();

            case 15:
                return Unit.INSTANCE;

            case 16:
                // Cases 16 and 27 differ only in the argument given to a new IndexFormatter.
                return new IndexFormatter(0);

            case 17:
                throw new IllegalStateException("No local Padding");

            case 18:
                throw new IllegalStateException("No local MarkdownDimens");

            case 19:
                throw new IllegalStateException("No local ImageTransformer");

            case 20:
                // requireNonNull throws NullPointerException if the static field is null when this
                // case runs.
                return new ParamsHolder(Objects.requireNonNull(pp6.a));

            case 21:
                return ImageAttribute.IMAGE_WIDTH;

            case 22:
                return new ChunkKey(null, new rs5(false, false, false, 0L, 15, null));

            case 23:
                return new HandlerHolder(null);

            case 24:
                return KeyCodeMapper.create();

            case 25:
                throw new IllegalStateException("No local MarkdownAnimations");

            case 26:
                // The trailing 63 and null are passed through to the constructor along with six
                // null values.
                return new MarkdownStrings(null, null, null, null, null, null, 63, null);

            case 27:
                return new IndexFormatter(1);

            case 28:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
        }
        // Indexes outside 0 to 28 reach this throw, which reports the colors local as missing.
        throw new IllegalStateException("No local MarkdownColors");
    }
}

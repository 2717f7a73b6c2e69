/*
 * Fills a lazy list scope with one item per style in a video style section. KeyAdapter and
 * ContentTypeAdapter wrap StyleKeyFunction and NullFunction so that each looks up its entry by
 * position in the section's styles list. Each item's content is a composable block that renders
 * through ContentSlotRenderer2 with the captured title, index, three callbacks and key function.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlotRenderer implements Function1 {
    public final VideoStyleSection section;
    public final String $title;
    public final String $index;
    public final Function2 $type;
    public final Function2 $icon;
    public final Function2 $trailing;
    public final TriFunction $key;

    public ContentSlotRenderer(VideoStyleSection videoStyleSection, String str, String str2, Function2<? super VideoStyleSection, ? super VideoStyleEntry, Unit> function2, Function2<? super VideoStyleSection, ? super VideoStyleEntry, Unit> function22, Function2<? super VideoStyleSection, ? super VideoStyleEntry, Unit> function23, TriFunction triFunction) {
        this.section = videoStyleSection;
        this.$title = str;
        this.$index = str2;
        this.$type = function2;
        this.$icon = function22;
        this.$trailing = function23;
        this.$key = triFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemListScope lazyListScope = (ItemListScope) obj;
        // Null check: a missing scope throws NullPointerException before any item is added.
        lazyListScope.getClass();
        VideoStyleSection videoStyleSection = this.section;
        List list = videoStyleSection.styles;
        StyleKeyFunction keyFunction = StyleKeyFunction.INSTANCE;
        NullFunction nullFunction = NullFunction.INSTANCE;
        // The count is read from styles at each invocation, so an empty section adds no items.
        // Keys are built only when a key function is present; otherwise null is passed and the
        // scope uses its own keys.
        lazyListScope.items(list.size(), keyFunction != null ? new KeyAdapter(keyFunction, list) : null, new ContentTypeAdapter(nullFunction, list), new ComposableBlock(802480018, true, new ContentSlotRenderer2(list, this.$title, videoStyleSection, this.$index, this.$type, this.$icon, this.$trailing, this.$key)));
        return Unit.a;
    }
}

/*
 * An azc node that also keeps its navigator as a u54 builder, together with content, so that b()
 * can build u54.b values from both.
 */
package unnamed;

import java.util.Map;

public final class BuilderNode extends azc {
    public final u54 builder;
    public final ua8 content;

    public BuilderNode(u54 navigator, mka box, Map<xma, a1d> placeables, ua8 content) {
        super(navigator, box, placeables);
        this.builder = navigator;
        this.content = content;
    }

    public BuilderNode(u54 navigator, String id, ua8 content) {
        super(navigator, id);
        this.builder = navigator;
        this.content = content;
    }

    @Override
    public final zyc a() {
        // The superclass result is narrowed to u54.b, so any other zyc from super.a() throws
        // ClassCastException.
        return (u54.b) super.a();
    }

    @Override
    public final zyc b() {
        // Each call builds a new u54.b rather than reusing one.
        return new u54.b(this.builder, this.content);
    }
}

/*
 * Wraps content entries in a BaseList whose mapper returns the one KotlinType for every item; a
 * null list or null type throws NullPointerException before the base constructor runs.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ContentItemList extends BaseList {
    public final KotlinType type;

    public ContentItemList(List<? extends ContentEntry> list, KotlinType kotlinType) {
        super(Objects.requireNonNull(list), new MapperLambda(Objects.requireNonNull(kotlinType)));
        this.type = kotlinType;
    }
}

/*
 * PageEntry that carries one PageData fixed at construction, exposed through getValue().
 */
package unnamed;

public final class PageDataWrapper implements PageEntry {
    public final PageData value;

    public PageDataWrapper(PageData value) {
        this.value = value;
    }

    public final PageData getValue() {
        return this.value;
    }
}

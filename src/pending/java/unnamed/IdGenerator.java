/*
 * Produces sequential string ids: generateNewId2 advances current and rebuilds id with an optional
 * parent prefix. checkGenerated reports a failure if no id has been generated yet.
 * Integer.MIN_VALUE marks both the absence of a parent and the state before the first id.
 */
package unnamed;

public final class IdGenerator {
    public int current;
    public String id;
    public final String prefix;
    public final int start;
    public final int step;

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    public IdGenerator(int parentId, int start, int step) {
        this.prefix = parentId == Integer.MIN_VALUE ? "" : (parentId + "/");
        this.start = start;
        this.step = step;
        this.current = Integer.MIN_VALUE;
        this.id = "";
    }

    public final void generateNewId2() {
        // The first call yields start and each later call adds step: with parent 7, start 1 and
        // step 2, the ids run 7/1, 7/3, 7/5.
        this.current = this.current == Integer.MIN_VALUE ? this.start : (this.current + this.step);
        this.id = this.prefix + this.current;
    }

    public final void checkGenerated() {
        if (this.current == Integer.MIN_VALUE) {
            CoroutineErrors.fail("generateNewId() must be called before retrieving ids.");
        }
    }
}
